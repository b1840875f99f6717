// Stands in for the inquiry server of the com.jalrador.sdk2 SDK (a hosted identity-verification
// service that cannot be had here): inquiries created from templates, sessions, server-driven UI
// steps, selfie steps and the images they submit, document steps (documents and their uploaded files), going back, address lookup, error reports, and the fallback service that takes an inquiry's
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
  // type: "ui", "selfie", "government_id" or "document"; config: what the step sends beside its name
  class Step(
    val name: String,
    val components: List<Map<String, Any?>>,
    val styles: Map<String, Any?>? = null,
    val type: String = "ui",
    val config: Map<String, Any?> = emptyMap(),
  )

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
    if (governmentIdRoute(exchange, path)) return
    val bytes = exchange.requestBody.readBytes()
    val multipart = isMultipart(exchange)
    val body = if (multipart) emptyMap() else bytes.decodeToString().let { if (it.isBlank()) emptyMap() else json.fromJson(it)!! }
    val token = exchange.requestHeaders.getFirst("Authorization")
    if (multipart && path.firstOrNull() != "documents") return selfieTransition(exchange, path, token, bytes)
    when {
      path.firstOrNull() == "fallback" -> fallback(exchange, path, body, token)
      outage -> send(exchange, 503, error("server_error", "Service unavailable"))
      path.firstOrNull() == "documents" -> document(exchange, path, body, bytes, token)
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
    @Suppress("UNCHECKED_CAST")
    val fields = (attributes?.get("fields") as? Map<String, Any?>).orEmpty()
    val inquiry = createInquiry(attributes?.get("inquiryTemplateId") as? String, fields)
      ?: return send(exchange, 404, error("invalid_config", "Unknown template"))
    send(exchange, 201, mapOf("data" to mapOf("id" to inquiry.id, "type" to "inquiry")))
  }

  // An inquiry from a template the server knows (null for another), as the SDK or a backend asks for one.
  fun createInquiry(templateId: String?, fields: Map<String, Any?>): Inquiry? {
    val steps = templates[templateId] ?: return null
    return Inquiry("inq_" + UUID.randomUUID().toString().take(8), steps, fields.toMutableMap()).also { inquiries[it.id] = it }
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

  // --- Selfie step: the selfie transition is multipart (its images by pose, each with how it was
  // captured); the server keeps what it was sent and moves the inquiry on.
  class SelfieSubmission(val inquiryId: String, val fromStep: String, val fields: Map<String, String>, val files: Map<String, ByteArray>)

  val selfieSubmissions: MutableList<SelfieSubmission> = java.util.Collections.synchronizedList(mutableListOf())

  private fun isMultipart(exchange: HttpExchange) =
    exchange.requestHeaders.getFirst("Content-Type")?.startsWith("multipart/form-data") == true

  private fun selfieTransition(exchange: HttpExchange, path: List<String>, token: String?, bytes: ByteArray) {
    if (outage) return send(exchange, 503, error("server_error", "Service unavailable"))
    if (path.size != 3 || path[0] != "inquiries" || path[2] != "transition") return send(exchange, 404, error("field_not_found", "No route"))
    withSession(exchange, token) { inquiry ->
      if (inquiry.id != path[1]) return@withSession send(exchange, 403, error("invalid_config", "Wrong session"))
      val (fileParts, fieldParts) = multipartParts(exchange, bytes).partition { it.filename != null }
      val fields = fieldParts.associate { it.name to it.bytes.decodeToString() }
      val files = fileParts.associate { it.name to it.bytes }
      val current = inquiry.steps.getOrNull(inquiry.stepIndex)
      if (current == null || current.type != "selfie" || current.name != fields["fromStep"]) {
        return@withSession send(exchange, 409, error("inconsistent_transition", "The inquiry is not on step ${fields["fromStep"]}"))
      }
      if (files.isEmpty()) return@withSession send(exchange, 422, error("field_not_found", "Required: a selfie"))
      selfieSubmissions.add(SelfieSubmission(inquiry.id, current.name, fields, files))
      inquiry.stepIndex++
      send(exchange, 200, emptyMap())
    }
  }
  // --- end of the selfie step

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

  // --- Document steps: the documents an inquiry's document steps create, the files uploaded into
  // them (kept as sent) and their submission, which moves the inquiry on.
  class Document(val id: String, val inquiryId: String, val step: String) {
    val files: MutableList<UploadedFile> = java.util.Collections.synchronizedList(mutableListOf())
    @Volatile var submitted = false
  }

  class UploadedFile(val id: String, val filename: String, val bytes: ByteArray)

  val documents = ConcurrentHashMap<String, Document>()

  private fun document(exchange: HttpExchange, path: List<String>, body: Map<String, Any?>, raw: ByteArray, token: String?) =
    withSession(exchange, token) { inquiry ->
      if (path.size == 1) {
        if (body["inquiryId"] != inquiry.id) return@withSession send(exchange, 403, error("invalid_config", "Wrong inquiry"))
        val document = Document("doc_" + UUID.randomUUID().toString().take(8), inquiry.id, body["fromStep"].toString())
        documents[document.id] = document
        return@withSession send(exchange, 201, documentJson(document))
      }
      val document = documents[path[1]]?.takeIf { it.inquiryId == inquiry.id }
        ?: return@withSession send(exchange, 404, error("field_not_found", "Unknown document"))
      when {
        path.size == 2 -> send(exchange, 200, documentJson(document))
        path.size == 3 && path[2] == "files" -> uploadFile(exchange, inquiry, document, raw)
        path.size == 4 && path[2] == "files" && exchange.requestMethod == "DELETE" ->
          if (document.files.removeIf { it.id == path[3] }) send(exchange, 200, documentJson(document))
          else send(exchange, 404, error("field_not_found", "Unknown file"))
        path.size == 3 && path[2] == "submit" -> {
          val current = inquiry.steps.getOrNull(inquiry.stepIndex)
          when {
            current?.name != document.step || body["fromStep"] != document.step ->
              send(exchange, 409, error("inconsistent_transition", "The inquiry is not on step ${body["fromStep"]}"))
            document.files.isEmpty() -> send(exchange, 422, error("field_not_found", "The document has no files"))
            else -> {
              document.submitted = true
              inquiry.fields[document.step] = document.id
              inquiry.stepIndex++
              send(exchange, 200, emptyMap())
            }
          }
        }
        else -> send(exchange, 404, error("field_not_found", "No route"))
      }
    }

  // Takes the multipart "file" part: refused past the step's documentFileLimit, or when it is not
  // an image (JPEG, PNG) or a PDF.
  private fun uploadFile(exchange: HttpExchange, inquiry: Inquiry, document: Document, raw: ByteArray) {
    val part = multipartParts(exchange, raw).firstOrNull() ?: return send(exchange, 400, error("field_not_found", "No file"))
    val filename = part.filename.orEmpty()
    val bytes = part.bytes
    val limit = (inquiry.steps.first { it.name == document.step }.config["documentFileLimit"] as? Number)?.toInt() ?: 10
    val isImageOrPdf = bytes.startsWith("%PDF".toByteArray()) ||
      bytes.startsWith(byteArrayOf(0xFF.toByte(), 0xD8.toByte())) || bytes.startsWith(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()))
    when {
      document.files.size >= limit -> send(exchange, 422, error("file_limit_exceeded", "At most $limit files"))
      !isImageOrPdf -> send(exchange, 422, error("malformed_file", "Not an image or a PDF"))
      else -> {
        document.files.add(UploadedFile("file_" + UUID.randomUUID().toString().take(8), filename, bytes))
        send(exchange, 201, documentJson(document))
      }
    }
  }

  private fun ByteArray.startsWith(prefix: ByteArray) = size >= prefix.size && prefix.indices.all { this[it] == prefix[it] }

  private fun documentJson(document: Document): Map<String, Any?> = mapOf(
    "data" to mapOf(
      "id" to document.id,
      "type" to "document",
      "attributes" to mapOf("files" to document.files.toList().map { mapOf("id" to it.id, "filename" to it.filename) }),
    ),
  )

  // A document step the inquiry comes back to names the document it made before.
  private fun documentStepJson(inquiry: Inquiry, step: Step): Map<String, Any?> =
    documents.values.firstOrNull { it.inquiryId == inquiry.id && it.step == step.name }
      ?.let { mapOf("documentId" to it.id) }.orEmpty()
  // --- end of document steps

  private fun inquiryJson(inquiry: Inquiry): Map<String, Any?> {
    val step = inquiry.steps.getOrNull(inquiry.stepIndex)
    val nextStep = if (step == null) mapOf("type" to "complete", "name" to "completed")
    else mapOf("type" to step.type, "name" to step.name, "components" to step.components, "backStepEnabled" to (inquiry.stepIndex > 0), "styles" to step.styles) +
      step.config + documentStepJson(inquiry, step)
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

  // --- government-ID step: a verification is created with the ID's images (multipart: fromStep, idClass,
  // one file per side, the passport chip's files), then submitted, which moves the inquiry past the step.
  // Images narrower than 300 or lower than 200 pixels are refused as unreadable.
  class GovernmentIdVerification(val inquiryId: String, val fromStep: String, val idClass: String, val files: Map<String, ByteArray>) {
    @Volatile var submitted = false
  }

  val governmentIdVerifications = ConcurrentHashMap<String, GovernmentIdVerification>()

  private fun governmentIdRoute(exchange: HttpExchange, path: List<String>): Boolean {
    val create = path.size == 4 && path[0] == "inquiries" && path[2] == "verifications" && path[3] == "government-id"
    val submit = path.size == 3 && path[0] == "verifications" && path[2] == "submit"
    if (outage || !(create || submit)) return false
    withSession(exchange, exchange.requestHeaders.getFirst("Authorization")) { inquiry ->
      if (create) {
        val parts = multipartParts(exchange, exchange.requestBody.readBytes()).associate { it.name to it.bytes }
        val fromStep = parts["fromStep"]?.decodeToString()
        if (inquiry.id != path[1] || inquiry.steps.getOrNull(inquiry.stepIndex)?.name != fromStep) {
          return@withSession send(exchange, 409, error("inconsistent_transition", "The inquiry is not on step $fromStep"))
        }
        val images = parts - setOf("fromStep", "idClass")
        val unreadable = images.filterKeys { !it.contains('[') }.filterValues { bytes ->
          val image = javax.imageio.ImageIO.read(bytes.inputStream())
          image == null || image.width < 300 || image.height < 200
        }
        if (images.isEmpty() || unreadable.isNotEmpty()) {
          return@withSession send(exchange, 422, error("field_not_found", "The ${unreadable.keys.firstOrNull() ?: "ID"} image is too small to read"))
        }
        val id = "ver_" + UUID.randomUUID().toString().take(8)
        governmentIdVerifications[id] = GovernmentIdVerification(inquiry.id, fromStep!!, parts["idClass"]!!.decodeToString(), images)
        send(exchange, 201, mapOf("data" to mapOf("id" to id, "type" to "verification/government-id")))
      } else {
        val verification = governmentIdVerifications[path[1]]?.takeIf { it.inquiryId == inquiry.id }
          ?: return@withSession send(exchange, 404, error("field_not_found", "No verification ${path[1]}"))
        exchange.requestBody.readBytes()
        if (!verification.submitted && inquiry.steps.getOrNull(inquiry.stepIndex)?.name == verification.fromStep) inquiry.stepIndex++
        verification.submitted = true
        send(exchange, 200, mapOf("data" to mapOf("id" to path[1], "type" to "verification/government-id")))
      }
    }
    return true
  }

  // A part of a multipart/form-data body: its name, its file name (files only) and its content.
  private class Part(val name: String, val filename: String?, val bytes: ByteArray)

  // The parts of a multipart/form-data body, in order.
  private fun multipartParts(exchange: HttpExchange, raw: ByteArray): List<Part> {
    val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
    val reader = okhttp3.MultipartReader(okio.Buffer().write(raw), boundary)
    return generateSequence { reader.nextPart() }.map { part ->
      val disposition = part.headers["Content-Disposition"].orEmpty()
      Part(
        Regex("; name=\"([^\"]*)\"").find(disposition)!!.groupValues[1],
        Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
        part.body.readByteArray(),
      )
    }.toList()
  }

  object GovernmentIdSteps {
    // A government-ID step taking the given ID classes: class key to display name and the sides it needs.
    fun governmentIdStep(name: String, vararg idClasses: Triple<String, String, List<String>>, passportNfc: Boolean = false) = Step(
      name, emptyList(),
      type = "government_id",
      config = mapOf(
        "idClasses" to idClasses.map { (key, label, sides) ->
          mapOf("class" to key, "name" to label, "requiresSides" to sides, "passportNfc" to (passportNfc && key == "pp"))
        },
        "fieldKeyNfcPassport" to "passport_nfc",
        "skipMrzScanScreen" to true,
        "localizations" to if (passportNfc) passportNfcTexts else emptyMap(),
        "pages" to if (passportNfc) passportNfcPages else emptyMap(),
      ),
    )

    private fun page(vararg components: Map<String, Any?>, mapping: Map<String, String> = emptyMap()) =
      mapOf("uiStep" to mapOf("type" to "ui", "name" to "page", "components" to components.toList()), "componentNameMapping" to mapping)

    private fun text(name: String, text: String) = mapOf("type" to "text", "name" to name, "attributes" to mapOf("text" to text))

    private fun button(name: String, text: String) = mapOf("type" to "button", "name" to name, "attributes" to mapOf("text" to text))

    private val passportNfcTexts = listOf(
      "enablePassportNfc", "enablePassportNfcConfirmButton", "enablePassportNfcCancelButton", "connectionLost", "connectionLostConfirmButton",
      "authenticationError", "authenticationErrorConfirmButton", "genericError", "genericErrorConfirmButton",
    ).associateWith { it }

    // The passport NFC pages: start, the chip's key (document number and dates), the scan, and the details read.
    private val passportNfcPages = mapOf(
      "passportNfcStartPage" to page(text("intro", "Your passport has a chip"), button("start", "Continue")),
      "passportNfcVerifyDetailsPage" to page(
        mapOf("type" to "input_text", "name" to "document_number", "attributes" to mapOf("label" to "Document number")),
        mapOf("type" to "input_date", "name" to "dob", "attributes" to mapOf("label" to "Date of birth")),
        mapOf("type" to "input_date", "name" to "exp", "attributes" to mapOf("label" to "Expiry date")),
        button("confirm", "Continue"),
        mapping = mapOf("documentNumber" to "document_number", "dob" to "dob", "exp" to "exp", "confirmButton" to "confirm"),
      ),
      "passportNfcScanPage" to page(text("scan_intro", "Hold your phone on the passport"), button("scan", "Scan")),
      "passportNfcPromptPage" to page(text("prompt", "Keep still")),
      "passportNfcScanReadyPage" to page(text("ready", "Ready to scan"), mapping = mapOf("cancelButton" to "cancel")),
      "passportNfcScanCompletePage" to page(text("complete", "Done")),
      "passportNfcConfirmDetailsPage" to page(
        text("first_name", ""), text("last_name", ""), button("complete", "Confirm"), button("retry", "Scan again"),
        mapping = mapOf("firstName" to "first_name", "lastName" to "last_name", "completeButton" to "complete", "retryButton" to "retry"),
      ),
      "passportNfcNfcNotSupportedPage" to page(text("unsupported", "This phone cannot read the chip"), button("ok", "OK"), mapping = mapOf("confirmButton" to "ok")),
    )
  }
}
