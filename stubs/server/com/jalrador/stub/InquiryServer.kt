// Stands in for the inquiry server of the com.jalrador.sdk2 SDK (a hosted identity-verification
// service that cannot be had here): inquiries created from templates, sessions, server-driven UI
// steps, going back, address lookup, error reports, and the fallback service that takes an inquiry's
// requests as uploads while the inquiry API is down (outage). In memory, on loopback; the SDK
// reaches it through the SERVER_ENDPOINT extra (baseUrl) or, on port 8095, its default endpoint.
package com.jalrador.stub

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class InquiryServer(
  // templateId -> its steps in order; a step is a name and its components as the server sends them
  private val templates: Map<String, List<Step>>,
  private val addresses: List<Map<String, String>> = emptyList(),
  port: Int = 0,
) : AutoCloseable {
  class Step(val name: String, val components: List<Map<String, Any?>>, val styles: Map<String, Any?>? = null)

  class Inquiry(val id: String, val steps: List<Step>, val fields: MutableMap<String, Any?>) {
    var stepIndex = 0
    val status get() = if (stepIndex >= steps.size) "completed" else "pending"
  }

  val inquiries = ConcurrentHashMap<String, Inquiry>()
  private val sessions = ConcurrentHashMap<String, String>() // token -> inquiry id
  val canceledSessions: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
  val reportedErrors: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

  // While true the inquiry API answers 503; the fallback service still answers.
  @Volatile var outage = false
  private val fallbackSessions = ConcurrentHashMap<String, String>() // token -> inquiry id
  private val pendingUploads = ConcurrentHashMap<String, Map<String, Any?>>()
  // each request taken while the API was down: endpoint, count, contentLength, body
  val fallbackUploads: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

  private val moshi = Moshi.Builder().build()
  private val json = moshi.adapter<Map<String, Any?>>(
    Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
  )
  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

  val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/internal/verify/v1/"

  init {
    server.createContext("/api/internal/verify/v1/") { exchange ->
      try {
        route(exchange)
      } catch (e: Exception) {
        send(exchange, 500, error("server_error", e.toString()))
      }
    }
    server.start()
  }

  override fun close() = server.stop(0)

  private fun route(exchange: HttpExchange) {
    val path = exchange.requestURI.path.removePrefix("/api/internal/verify/v1/").trimEnd('/').split("/")
    val body = exchange.requestBody.readBytes().decodeToString().let { if (it.isBlank()) emptyMap() else json.fromJson(it)!! }
    val token = exchange.requestHeaders.getFirst("Authorization")
    when {
      path.firstOrNull() == "fallback" -> fallback(exchange, path, body, token)
      outage -> send(exchange, 503, error("server_error", "Service unavailable"))
      path == listOf("inquiries") -> createInquiry(exchange, body)
      path.size == 3 && path[0] == "inquiries" && path[2] == "sessions" -> createSession(exchange, path[1])
      path == listOf("address-autocomplete") -> withSession(exchange, token) { _ ->
        val query = (body["query"] as? String).orEmpty().lowercase()
        val matches = addresses.filter { query.isNotEmpty() && it.getValue("addressStreet1").lowercase().contains(query) }
        send(exchange, 200, mapOf("meta" to mapOf("predictions" to matches.map {
          mapOf("id" to it["id"], "addressPrefix" to it["addressStreet1"], "addressSuffix" to it["addressCity"])
        })))
      }
      path == listOf("address-details") -> withSession(exchange, token) { _ ->
        val address = addresses.firstOrNull { it["id"] == body["id"] }
        if (address == null) send(exchange, 404, error("field_not_found", "No address ${body["id"]}"))
        else send(exchange, 200, mapOf("meta" to mapOf("address" to address - "id")))
      }
      path == listOf("inquiry-sessions", "errors") -> withSession(exchange, token) { _ ->
        reportedErrors.add(body)
        send(exchange, 200, emptyMap())
      }
      path == listOf("inquiry-sessions", "cancel") -> withSession(exchange, token) { _ ->
        canceledSessions.add(token!!)
        send(exchange, 200, emptyMap())
      }
      path.size >= 2 && path[0] == "inquiries" -> withSession(exchange, token) { inquiry ->
        if (inquiry.id != path[1]) return@withSession send(exchange, 403, error("invalid_config", "Wrong session"))
        when (path.getOrNull(2)) {
          null -> send(exchange, 200, inquiryJson(inquiry))
          "transition" -> transition(exchange, inquiry, body)
          "transition-back" -> {
            if (inquiry.stepIndex > 0 && inquiry.status == "pending") inquiry.stepIndex--
            send(exchange, 200, inquiryJson(inquiry))
          }
          else -> send(exchange, 404, error("field_not_found", "No route"))
        }
      }
      else -> send(exchange, 404, error("field_not_found", "No route"))
    }
  }

  private fun createInquiry(exchange: HttpExchange, body: Map<String, Any?>) {
    val attributes = (body["data"] as? Map<*, *>)?.get("attributes") as? Map<*, *>
    val steps = templates[attributes?.get("inquiryTemplateId")]
      ?: return send(exchange, 404, error("invalid_config", "Unknown template"))
    @Suppress("UNCHECKED_CAST")
    val fields = (attributes?.get("fields") as? Map<String, Any?>).orEmpty().toMutableMap()
    val inquiry = Inquiry("inq_" + UUID.randomUUID().toString().take(8), steps, fields)
    inquiries[inquiry.id] = inquiry
    send(exchange, 201, mapOf("data" to mapOf("id" to inquiry.id, "type" to "inquiry")))
  }

  private fun createSession(exchange: HttpExchange, inquiryId: String) {
    if (!inquiries.containsKey(inquiryId)) return send(exchange, 404, error("field_not_found", "Unknown inquiry"))
    val token = "sess_" + UUID.randomUUID().toString().take(12)
    sessions[token] = inquiryId
    send(exchange, 201, mapOf("meta" to mapOf("sessionToken" to token)))
  }

  // Stores the step's values as fields and moves to the next step; a submission from a step that
  // is no longer the current one is refused as an inconsistent transition.
  private fun transition(exchange: HttpExchange, inquiry: Inquiry, body: Map<String, Any?>) {
    val data = body["data"] as? Map<*, *> ?: emptyMap<String, Any?>()
    val current = inquiry.steps.getOrNull(inquiry.stepIndex)
    if (current == null || current.name != data["fromStep"]) {
      return send(exchange, 409, error("inconsistent_transition", "The inquiry is not on step ${data["fromStep"]}"))
    }
    val params = data["componentParams"] as? Map<*, *> ?: emptyMap<String, Any?>()
    val missing = current.components.withChildren().filter { component ->
      val attributes = component["attributes"] as? Map<*, *>
      val value = (params[component["name"]] as? Map<*, *>)?.get("value")
      attributes?.get("required") == true && (value == null || value == "" || value == false)
    }
    if (missing.isNotEmpty()) {
      return send(exchange, 422, error("field_not_found", "Required: " + missing.joinToString { it["name"].toString() }))
    }
    params.forEach { (name, param) -> inquiry.fields[name.toString()] = (param as? Map<*, *>)?.get("value") }
    inquiry.stepIndex++
    send(exchange, 200, emptyMap())
  }

  // The components with those inside their stacks ("children").
  @Suppress("UNCHECKED_CAST")
  private fun List<Map<String, Any?>>.withChildren(): List<Map<String, Any?>> = flatMap { component ->
    listOf(component) + ((component["attributes"] as? Map<*, *>)?.get("children") as? List<Map<String, Any?>>).orEmpty().withChildren()
  }

  private fun fallback(exchange: HttpExchange, path: List<String>, body: Map<String, Any?>, token: String?) {
    when {
      path == listOf("fallback", "sessions") -> {
        val session = "fbs_" + UUID.randomUUID().toString().take(12)
        val inquiryId = "inq_" + UUID.randomUUID().toString().take(8)
        fallbackSessions[session] = inquiryId
        send(exchange, 201, mapOf("sessionId" to session, "inquiryId" to inquiryId))
      }
      path == listOf("fallback", "upload-urls") -> {
        if (!fallbackSessions.containsKey(token.orEmpty())) return send(exchange, 401, error("invalid_config", "Unknown fallback session"))
        val query = exchange.requestURI.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        val id = UUID.randomUUID().toString()
        pendingUploads[id] = mapOf("endpoint" to query["endpoint"], "count" to query["count"]?.toInt(), "contentLength" to body["contentLength"])
        send(exchange, 200, mapOf("uploadUrl" to baseUrl + "fallback/uploads/" + id))
      }
      path.size == 3 && path[1] == "uploads" -> {
        val upload = pendingUploads.remove(path[2]) ?: return send(exchange, 404, error("field_not_found", "No upload URL"))
        fallbackUploads.add(upload + ("body" to body))
        send(exchange, 200, mapOf("uploadId" to path[2]))
      }
      else -> send(exchange, 404, error("field_not_found", "No route"))
    }
  }

  private fun inquiryJson(inquiry: Inquiry): Map<String, Any?> {
    val step = inquiry.steps.getOrNull(inquiry.stepIndex)
    val nextStep = if (step == null) mapOf("type" to "complete", "name" to "completed")
    else mapOf("type" to "ui", "name" to step.name, "components" to step.components, "backStepEnabled" to (inquiry.stepIndex > 0), "styles" to step.styles)
    return mapOf(
      "data" to mapOf(
        "id" to inquiry.id,
        "type" to "inquiry",
        "attributes" to mapOf(
          "status" to inquiry.status,
          "nextStep" to nextStep,
          "fields" to inquiry.fields.mapValues { (_, value) -> fieldJson(value) },
          "waitForTransition" to false,
        ),
      ),
    )
  }

  private fun fieldJson(value: Any?): Map<String, Any?> = when (value) {
    is Boolean -> mapOf("type" to "boolean", "value" to value)
    is Number -> mapOf("type" to "float", "value" to value)
    is Map<*, *> -> mapOf("type" to "string", "value" to moshi.adapter(Any::class.java).toJson(value))
    else -> mapOf("type" to "string", "value" to value?.toString())
  }

  private fun withSession(exchange: HttpExchange, token: String?, block: (Inquiry) -> Unit) {
    val inquiry = sessions[token]?.let { inquiries[it] }
      ?: return send(exchange, 401, error("invalid_config", "Unknown session"))
    block(inquiry)
  }

  private fun error(type: String, details: String) =
    mapOf("errors" to listOf(mapOf("type" to type, "title" to type.replace('_', ' '), "details" to details)))

  private fun send(exchange: HttpExchange, code: Int, body: Map<String, Any?>) {
    val bytes = json.toJson(body).toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(code, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
  }
}
