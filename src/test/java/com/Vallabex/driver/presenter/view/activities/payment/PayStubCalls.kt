package com.Vallabex.driver.presenter.view.activities.payment

import org.json.JSONObject
import stubserver.StubServer
import testsupport.StandIn
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * What the other side does in the bill-pay and bKash tests: a customer paying, and the bKash pages' buttons.
 */
class PayStubCalls(val server: StubServer) {

    fun get(path: String): JSONObject = call("GET", path, null, null)

    fun postJson(path: String, body: JSONObject): JSONObject = call("POST", path, body.toString(), "application/json")

    fun postForm(path: String, vararg fields: Pair<String, Any>): JSONObject =
        call("POST", path, fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") },
            "application/x-www-form-urlencoded")

    /** Opens a page the way the web view would; the page's text. */
    fun page(url: String): String = (URL(url).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

    /** Follows a bKash page's button up to its redirect, as the web view does; the URL it redirects to. */
    fun press(url: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        check(c.responseCode == 302)
        return URL(URL(url), c.getHeaderField("Location")).toString()
    }

    private fun call(method: String, path: String, body: String?, type: String?): JSONObject {
        val c = URL(server.baseUrl() + path.removePrefix("/")).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", type)
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JSONObject(stream.bufferedReader().readText())
    }

    /** A token of another seeded driver, by the driver's own login. */
    fun login(phone: String, password: String): String =
        postForm("/driver/login/access_token", "email" to phone, "password" to password)
            .getJSONObject("login").getJSONObject("user_data").getString("access_token")
}
