// Stand-in for the Garsavex verification API (api.garsavex.me): the media upload endpoint
// POST /v1/verifications/{id}/media (multipart: the image in "file", its fields beside it), in memory, on loopback.
package com.garsavex.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

class VerificationMediaServer : Closeable {

    class Media(val id: String, val verificationId: String, val fields: Map<String, String>, val fileName: String, val bytes: ByteArray)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val verifications = mutableMapOf<String, MutableList<Media>>()
    private val lock = Object()

    init {
        server.createContext("/v1/verifications/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}/"

    // A verification session the SDK may upload to
    fun startVerification(): String = synchronized(lock) {
        UUID.randomUUID().toString().also { verifications[it] = mutableListOf() }
    }

    // The media stored for the verification, waiting up to timeoutMs for count of them
    fun awaitMedia(verificationId: String, count: Int, timeoutMs: Long): List<Media> = synchronized(lock) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while ((verifications[verificationId]?.size ?: 0) < count && System.currentTimeMillis() < deadline) {
            lock.wait(deadline - System.currentTimeMillis())
        }
        verifications[verificationId].orEmpty().toList()
    }

    private fun handle(exchange: HttpExchange) {
        val segments = exchange.requestURI.path.trim('/').split('/')
        if (exchange.requestMethod != "POST" || segments.size != 4 || segments[3] != "media") {
            return reply(exchange, 404, """{"error":"not found"}""")
        }
        val verificationId = segments[2]
        val boundary = exchange.requestHeaders.getFirst("Content-Type")
            ?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() }
            ?: return reply(exchange, 400, """{"error":"multipart body expected"}""")
        val parts = parseMultipart(exchange.requestBody.readBytes(), boundary)
        val file = parts.firstOrNull { it.name == "file" && it.fileName != null }
            ?: return reply(exchange, 400, """{"error":"file missing"}""")
        val context = parts.firstOrNull { it.name == "context" }?.let { String(it.bytes) }
            ?: return reply(exchange, 400, """{"error":"context missing"}""")
        val media = synchronized(lock) {
            val list = verifications[verificationId]
                ?: return reply(exchange, 404, """{"error":"unknown verification"}""")
            Media(
                UUID.randomUUID().toString(),
                verificationId,
                parts.filter { it.fileName == null }.associate { it.name to String(it.bytes) },
                file.fileName!!,
                file.bytes
            ).also {
                list += it
                lock.notifyAll()
            }
        }
        reply(exchange, 201, """{"id":"${media.id}","context":"$context","size":${media.bytes.size}}""")
    }

    private class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    private fun parseMultipart(body: ByteArray, boundary: String): List<Part> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { chunk ->
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) return@mapNotNull null
            val headers = chunk.substring(0, headerEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            Part(name, fileName, chunk.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    private fun reply(exchange: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() {
        server.stop(0)
    }
}
