#!/usr/bin/env bash
# Maven has no Android plugin, so this does its part of the build with Debian's aapt2: it puts each AAR's
# classes on the class path (target/classes), links the app's and the libraries' resources with the app's
# ids pinned to the committed R.java, writes each library's R class and the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=android-libs/target
FRAMEWORK=${ANDROID_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/res-compiled $T/generated-sources/r
mkdir -p $T/aars $T/res-compiled $T/generated-sources/r $T/classes/com/android/tools

links=()
for file in $T/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar=$T/aars/$name
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qqo "$jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; fi
    done
  fi
  if [ -n "$(ls -A "$aar/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$aar/res" -o $T/res-compiled/"$name".zip
    links+=(-R $T/res-compiled/"$name".zip)
  fi
done
aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip

# "public static final int frg_home = 2131492946;" in class layout -> "obnetec.app.android:layout/frg_home = 0x7f0c0052"
awk '/static final class/ { type = $5 }
     /public static final int / { name = $5; value = $7; sub(";", "", value)
       if (type == "style") gsub("_", ".", name)
       printf "obnetec.app.android:%s/%s = 0x%08x\n", type, name, value }' \
  src/main/java/obnetec/app/android/R.java > $T/stable-ids.txt

aapt2 link -o $T/resources.ap_ -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml "${links[@]}" \
  -R $T/res-compiled/app.zip --auto-add-overlay -A src/main/assets \
  --stable-ids $T/stable-ids.txt --output-text-symbols $T/R.txt

# Each library's R holds the symbols of its own R.txt, with the ids of the linked package.
for aar in $T/aars/*; do
  [ -f "$aar/R.txt" ] || continue
  package=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  dir=$T/generated-sources/r/${package//.//}
  [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  awk -v package="$package" '
    FNR == NR { value[$1 " " $2 " " $3] = substr($0, length($1 $2 $3) + 4); next }
    ($1 " " $2 " " $3) in value { fields[$2] = fields[$2] "    public static " $1 " " $3 " = " value[$1 " " $2 " " $3] ";\n" }
    END { print "package " package ";\npublic final class R {"
          for (type in fields) print "  public static final class " type " {\n" fields[type] "  }"
          print "}" }' $T/R.txt "$aar/R.txt" > "$dir/R.java"
done

cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=obnetec.app.android
PROPS
