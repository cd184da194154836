// Stand-in for the FlexibleSwitch library, which no registry serves: only binding classes that no
// screen uses name it, so it is a plain switch.
package com.codersroute.flexiblewidgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class FlexibleSwitch(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs)
