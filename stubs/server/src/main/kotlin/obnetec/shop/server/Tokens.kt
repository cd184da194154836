// Stand-in for the shop's API server: signed tokens (JWT, HS256) with an "exp" claim, as the app
// decodes them with JWTDecode and sends them back as "Authorization: Bearer ..".
package obnetec.shop.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Tokens are signed with a random key made for each instance, so once reset replaces the instance,
 * tokens issued earlier fail read; revoked token ids are kept only in memory.
 */
class Tokens {
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val revoked = HashSet<String>()
    private val encoder = Base64.getUrlEncoder().withoutPadding()
    private val decoder = Base64.getUrlDecoder()

    class Claims(val phone: String, val id: String, val expires: Instant)

    fun issue(phone: String, lifetime: Duration): String {
        val now = Instant.now()
        val claims = JsonObject()
        claims.addProperty("sub", phone)
        claims.addProperty("jti", UUID.randomUUID().toString())
        claims.addProperty("iat", now.epochSecond)
        claims.addProperty("exp", now.plus(lifetime).epochSecond)
        val unsigned = part("""{"alg":"HS256","typ":"JWT"}""") + "." + part(claims.toString())
        return unsigned + "." + encoder.encodeToString(sign(unsigned))
    }

    /**
     * The claims of a token signed here and not revoked; an expired one only when allowExpired.
     */
    fun read(token: String, allowExpired: Boolean = false): Claims? {
        val parts = token.split(".")
        if (parts.size != 3) return null
        val signature = try {
            decoder.decode(parts[2])
        } catch (e: IllegalArgumentException) {
            return null
        }
        if (!MessageDigest.isEqual(signature, sign(parts[0] + "." + parts[1]))) return null
        val json = Gson().fromJson(String(decoder.decode(parts[1])), JsonObject::class.java)
        val claims = Claims(
            json["sub"].asString, json["jti"].asString, Instant.ofEpochSecond(json["exp"].asLong)
        )
        if (claims.id in revoked) return null
        if (!allowExpired && claims.expires.isBefore(Instant.now())) return null
        return claims
    }

    fun revoke(claims: Claims) {
        revoked.add(claims.id)
    }

    private fun part(json: String) = encoder.encodeToString(json.toByteArray())

    private fun sign(data: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(data.toByteArray())
    }
}
