// Stand-in for the shop's API server: reads the request bodies the app sends (form fields,
// multipart parts with an optional file, JSON).
package obnetec.shop.server

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class Request(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.path
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery ?: "")
    val body: ByteArray = exchange.requestBody.readBytes()
    val files = HashMap<String, ByteArray>()
    val fields: Map<String, String>

    init {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        fields = when {
            type.startsWith("application/x-www-form-urlencoded") -> parseForm(String(body))
            type.startsWith("multipart/form-data") -> parseMultipart(type.substringAfter("boundary=").trim('"'))
            else -> emptyMap()
        }
    }

    val bearer: String
        get() = (exchange.requestHeaders.getFirst("Authorization") ?: "").removePrefix("Bearer").trim()

    fun text(): String = String(body)

    private fun parseForm(text: String): Map<String, String> = text.split("&").filter { it.isNotEmpty() }
        .associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }

    /**
     * Each part: headers, a blank line, then its content up to the CRLF before the next boundary.
     * Parts with a filename are kept as files, the others as UTF-8 fields.
     */
    private fun parseMultipart(boundary: String): Map<String, String> {
        val result = HashMap<String, String>()
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the body.
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = part.substring(0, headerEnd)
            val name = Regex("""name="([^"]*)"""").find(headers)?.groupValues?.get(1) ?: continue
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            if (headers.contains("filename=")) files[name] = content else result[name] = String(content)
        }
        return result
    }
}
