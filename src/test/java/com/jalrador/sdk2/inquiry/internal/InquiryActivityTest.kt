/*
 * Drives InquiryActivity end to end under Robolectric against the InquiryServer stub and a small
 * HTTP server that serves one PNG. The tests check rendered views, styling, validation, back
 * navigation, canceling, errors and the result intent. Each test builds its launch intent through
 * start, then polls with awaitUntil, because network replies arrive off the main thread while
 * views change only when the main looper is idled. Many lookups read children by position, so the
 * component order in the templates below fixes which index each assertion sees. Both servers are
 * stopped after every test.
 */
package com.jalrador.sdk2.inquiry.internal

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import android.text.method.PasswordTransformationMethod
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.sandbox.R as SandboxR
import com.jalrador.sdk2.inquiry.shared.R as SharedR
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView
import com.jalrador.sdk2.inquiry.steps.ui.R
import com.jalrador.stub.InquiryServer
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * JUnit builds a new instance for each test method, so every test gets its own two servers and a
 * fresh set of inquiries.
 */
@RunWith(RobolectricTestRunner::class)
class InquiryActivityTest {
  // Serves the remote image of the about step.
  private val images = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
    // The length is sent with the headers before the body is written, and closing the body through
    // use ends the exchange.
    createContext("/logo.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { body -> body.write(png) } }
    // Declared before server because the about template reads images.address.port while server is
    // initialized; port 0 lets the system choose a free port when the server is created.
    start()
  }
  /**
   * Three templates keyed by the ids the tests pass as TEMPLATE_ID. The about step's body children
   * follow list order, which the second test relies on: intro 0, badge 1, phone 3, nickname 6, age
   * 7, logo 8, terms_row 9, above 10, gap 11, below 12. Its styles map supplies the #112233
   * centered text, the #FFEEDD background and the #445566 primary button that the test reads back.
   */
  private val server = InquiryServer(
    mapOf(
      "itmpl_name" to listOf(
        InquiryServer.Step(
          "start",
          listOf(
            mapOf("type" to "input_text", "name" to "name_first", "attributes" to mapOf("label" to "First name", "required" to true)),
            mapOf("type" to "button", "name" to "submit", "attributes" to mapOf("text" to "Continue")),
          ),
        ),
        InquiryServer.Step("consent", listOf(mapOf("type" to "input_checkbox", "name" to "agree"), mapOf("type" to "button", "name" to "done"))),
      ),
      "itmpl_about" to listOf(
        InquiryServer.Step(
          "about",
          listOf(
            mapOf("type" to "text", "name" to "intro", "attributes" to mapOf("text" to "About you")),
            mapOf("type" to "local_image", "name" to "badge", "attributes" to mapOf("name" to "pi2_sandbox_fab")),
            mapOf("type" to "input_date", "name" to "birthdate", "attributes" to mapOf("label" to "Birth date", "required" to true)),
            mapOf("type" to "input_phone_number", "name" to "phone", "attributes" to mapOf("label" to "Phone")),
            mapOf("type" to "input_radio_group", "name" to "plan_kind", "attributes" to mapOf(
              "options" to listOf(mapOf("text" to "Daily", "value" to "daily"), mapOf("text" to "Monthly", "value" to "monthly")))),
            mapOf("type" to "input_address", "name" to "home", "attributes" to mapOf("prefill" to mapOf("street_1" to "1 Main St", "city" to "Springfield"))),
            mapOf("type" to "input_text", "name" to "nickname", "attributes" to mapOf("prefill" to "Ada",
              "styles" to mapOf("textColor" to mapOf("base" to mapOf("base" to mapOf("value" to "#778899"))),
                "fontSize" to mapOf("base" to mapOf("base" to mapOf("dp" to 20)))))),
            mapOf("type" to "input_number", "name" to "age", "attributes" to mapOf("label" to "Age")),
            mapOf("type" to "remote_image", "name" to "logo", "attributes" to mapOf("url" to "http://127.0.0.1:${images.address.port}/logo.png",
              "styles" to mapOf("height" to mapOf("base" to mapOf("base" to mapOf("dp" to 48)))))),
            mapOf("type" to "horizontal_stack", "name" to "terms_row", "attributes" to mapOf("children" to listOf(
              mapOf("type" to "input_checkbox", "name" to "agree", "attributes" to mapOf("label" to "I agree")),
              mapOf("type" to "text", "name" to "terms", "attributes" to mapOf("text" to "to the terms"))))),
            mapOf("type" to "text", "name" to "above", "attributes" to mapOf("text" to "Above")),
            mapOf("type" to "spacer", "name" to "gap", "attributes" to mapOf("height" to "24")),
            mapOf("type" to "text", "name" to "below", "attributes" to mapOf("text" to "Below")),
            mapOf("type" to "footer", "name" to "foot", "attributes" to mapOf("children" to listOf(mapOf("type" to "button", "name" to "submit")))),
          ),
          mapOf(
            "backgroundColor" to mapOf("base" to mapOf("value" to "#FFEEDD")),
            "textBasedComponentStyle" to mapOf("base" to mapOf("base" to mapOf("textColor" to mapOf("base" to mapOf("base" to mapOf("value" to "#112233"))),
              "justify" to mapOf("base" to mapOf("base" to "center"))))),
            "primaryButton" to mapOf("base" to mapOf("backgroundColor" to mapOf("base" to mapOf("base" to mapOf("value" to "#445566"))))),
          ),
        ),
      ),
      "itmpl_codes" to listOf(
        InquiryServer.Step(
          "codes",
          listOf(
            mapOf("type" to "local_image", "name" to "hero", "attributes" to mapOf("name" to "pi2_inquiry_start_hero")),
            mapOf("type" to "horizontal_stack", "name" to "row", "attributes" to mapOf(
              "styles" to mapOf("backgroundColor" to mapOf("base" to mapOf("base" to mapOf("value" to "#ABCDEF")))),
              "children" to listOf(
                mapOf("type" to "input_id_number", "name" to "id_number", "attributes" to mapOf("label" to "ID number", "required" to true)),
                mapOf("type" to "input_2fa_auth", "name" to "code", "attributes" to mapOf("required" to true)),
              ))),
            mapOf("type" to "input_date", "name" to "issued"),
            mapOf("type" to "clickable_stack", "name" to "confirm", "attributes" to mapOf(
              "children" to listOf(mapOf("type" to "text", "name" to "confirm_text", "attributes" to mapOf("text" to "Confirm"))))),
          ),
        ),
      ),
    ),
  )

  @After
  fun tearDown() {
    server.close()
    // A delay of 0 stops the image server without waiting for open exchanges to finish.
    images.stop(0)
  }

  /**
   * The default template is itmpl_name, and extras run after the defaults, so putting TEMPLATE_ID
   * again replaces it. FIELDS_MAP seeds plan=basic, which is why every expected result begins with
   * "plan":"basic". setup() takes the activity through creation to a resumed, visible state before
   * it is returned.
   */
  private fun start(serverEndpoint: String = server.baseUrl, extras: Intent.() -> Unit = {}): InquiryActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), InquiryActivity::class.java)
      .putExtra(InquiryIntentKeys.TEMPLATE_ID, "itmpl_name")
      .putExtra(InquiryIntentKeys.SERVER_ENDPOINT, serverEndpoint)
      .putExtra(InquiryIntentKeys.FIELDS_MAP, """{"plan":{"type":"string","value":"basic"}}""")
      .apply(extras)
    return Robolectric.buildActivity(InquiryActivity::class.java, intent).setup().get()
  }

  /**
   * Polls the condition for at most 5 s of wall-clock time, idling the main looper and sleeping 10
   * ms between checks so background network threads can progress and their posted results can run.
   * A timeout does not fail here; the assertion after the call does. The final idle runs any work
   * posted by the completion that made the condition true.
   */
  private fun awaitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
  }

  // The first text field of the UI step, once the step is shown.
  private fun InquiryActivity.nameField(): TextInputLayout? =
    ((findViewById<ViewGroup?>(R.ViewId.container)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? TextInputLayout)

  // The first footer button, inside the frame that holds its loading indicator.
  private fun InquiryActivity.submitButton(): View =
    ((findViewById<ViewGroup>(R.ViewId.footer_container).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)

  /**
   * performClick runs the listener at once, but the submission it starts completes later, so each
   * call is followed by awaitUntil.
   */
  private fun InquiryActivity.submit() = submitButton().performClick()

  /**
   * Walks itmpl_name: submit the name step, go back, submit it again, then submit the consent step
   * without ticking its checkbox and check the completed result.
   */
  @Test
  fun templateShowsItsUiStepAndSubmittingItCompletesTheInquiry() {
    val activity = start()
    awaitUntil { activity.nameField() != null }
    // The field's label becomes the TextInputLayout hint.
    assertEquals("First name", activity.nameField()!!.hint.toString())

    activity.nameField()!!.editText!!.setText("Ada")
    activity.submit()
    // Both halves are needed: the stub's stepIndex moves first, and nameField turns null only once
    // the consent step replaces the view, because that step's first child is not a
    // TextInputLayout.
    awaitUntil { server.inquiries.values.single().stepIndex == 1 && activity.nameField() == null }
    // The second step's screen, then back to the first and forward again.
    activity.findViewById<View>(SharedR.id.back_button).performClick()
    awaitUntil { activity.nameField() != null }
    // Going back also moves the inquiry on the server back to step 0, not only the screen.
    assertEquals(0, server.inquiries.values.single().stepIndex)
    activity.nameField()!!.editText!!.setText("Ada")
    activity.submit()
    awaitUntil { server.inquiries.values.single().stepIndex == 1 && activity.nameField() == null }
    activity.submit()
    awaitUntil { activity.isFinishing }

    val result = shadowOf(activity)
    assertEquals(Activity.RESULT_OK, result.resultCode)
    val data = result.resultIntent
    assertEquals("INQUIRY_COMPLETE", data.getStringExtra(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT))
    // The returned id is the single key of the stub's inquiries map, the one inquiry this test
    // created.
    assertEquals(server.inquiries.keys.single(), data.getStringExtra(InquiryIntentKeys.INQUIRY_ID))
    assertEquals("completed", data.getStringExtra(InquiryIntentKeys.INQUIRY_STATUS))
    // The unticked agree checkbox leaves no key in the returned fields.
    assertEquals("""{"plan":"basic","name_first":"Ada"}""", data.getStringExtra(InquiryIntentKeys.FIELDS_MAP))
  }

  /**
   * Submits the about step once with the required date empty, then fills every input and checks
   * both the JSON in the result intent and the typed values the server stored.
   */
  @Test
  fun requiredDateIsMarkedOnItsFieldThenTheFilledStepCompletesWithEveryValue() {
    val activity = start { putExtra(InquiryIntentKeys.TEMPLATE_ID, "itmpl_about") }
    awaitUntil { activity.findViewById<View>(R.ViewId.date_label) != null }
    assertEquals("Birth date", activity.findViewById<TextView>(R.ViewId.date_label).text.toString())
    val body = activity.findViewById<ViewGroup>(R.ViewId.container).getChildAt(0) as ViewGroup
    // Both values come from the step's textBasedComponentStyle: #112233 as the opaque color
    // 0xFF112233, and justify center as the horizontal part of the gravity.
    assertEquals(listOf(0xFF112233.toInt(), Gravity.CENTER_HORIZONTAL), (body.getChildAt(0) as TextView).let { listOf(it.currentTextColor, it.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) })
    // The badge is a local_image naming a bundled drawable, so its drawable is set without any
    // network call.
    assertEquals(true, (body.getChildAt(1) as ImageView).drawable != null)
    val nickname = (body.getChildAt(6) as TextInputLayout).editText!!
    // The dp values in the styles read back unchanged here: fontSize 20 gives textSize 20f, and
    // further on the 48 dp logo height reads 48 and the 24 dp spacer measures 24.
    assertEquals(listOf(0xFF778899.toInt(), 20f), listOf(nickname.currentTextColor, nickname.textSize))
    // The address component shows its prefill, and its street and city reach the result without
    // being typed.
    assertEquals("Springfield", activity.findViewById<TextInputLayout>(R.ViewId.address_city).editText!!.text.toString())
    val logo = body.getChildAt(8) as ImageView
    // The logo is fetched from the local image server, so its drawable appears only after a
    // background load.
    awaitUntil { logo.drawable != null }
    assertEquals(listOf(true, 48), listOf(logo.drawable != null, logo.layoutParams.height))
    // The step's backgroundColor is on the parent of root_layout, not on root_layout itself.
    assertEquals(0xFFFFEEDD.toInt(), ((activity.findViewById<View>(R.ViewId.root_layout).parent as View).background as ColorDrawable).color)
    assertEquals(0xFF445566.toInt(), (activity.submitButton().background as ColorDrawable).color)
    // The spacer between the two texts is a 24 dp gap.
    body.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
    // The body is measured at an exact 480 px width with unconstrained height, so the spacer
    // reports its 24 px height without a layout pass.
    assertEquals(listOf("Above", 24, "Below"), listOf((body.getChildAt(10) as TextView).text.toString(),
      body.getChildAt(11).measuredHeight, (body.getChildAt(12) as TextView).text.toString()))
    activity.submit()
    // The empty required date blocks the submit: the error label shows and the stub stays on step
    // 0.
    awaitUntil { activity.findViewById<View>(R.ViewId.error_label).visibility == View.VISIBLE }
    assertEquals("This field is required.", activity.findViewById<TextView>(R.ViewId.error_label).text.toString())
    assertEquals(0, server.inquiries.values.single().stepIndex)

    // Month 4 and day 2 come back zero-padded as 1990-04-02 in the expected fields.
    listOf(R.ViewId.year to "1990", R.ViewId.month to "4", R.ViewId.day to "2")
      .forEach { (id, text) -> activity.findViewById<TextInputLayout>(id).editText!!.setText(text) }
    (body.getChildAt(3) as TextInputLayout).editText!!.setText("+15551234")
    // Radio buttons carry their option value as a tag, and clicking the one tagged monthly sets
    // plan_kind to "monthly".
    activity.findViewById<RadioGroup>(R.ViewId.radio_group).findViewWithTag<View>("monthly").performClick()
    (body.getChildAt(7) as TextInputLayout).editText!!.setText("42")
    ((body.getChildAt(9) as ViewGroup).getChildAt(0) as CheckBox).performClick()
    activity.submit()
    awaitUntil { activity.isFinishing }
    // Inside the result JSON the address is itself a JSON string, age is the number 42.0 and agree
    // is true. Text, image, spacer and footer components add no keys, while the untouched nickname
    // prefill Ada does.
    assertEquals(
      """{"plan":"basic","birthdate":"1990-04-02","phone":"+15551234","plan_kind":"monthly","home":"{\"street_1\":\"1 Main St\",\"city\":\"Springfield\"}","nickname":"Ada","age":42.0,"agree":true}""",
      shadowOf(activity).resultIntent.getStringExtra(InquiryIntentKeys.FIELDS_MAP),
    )
    // On the server the same values are typed: age is a Double, agree is a Boolean, and home is a
    // map rather than a string.
    assertEquals(listOf(42.0, true, mapOf("street_1" to "1 Main St", "city" to "Springfield")),
      server.inquiries.values.single().fields.let { listOf(it["age"], it["agree"], it["home"]) })
  }

  /**
   * Submits itmpl_codes through its clickable stack, first empty to trigger validation, then with
   * the masked ID number, a four-box code and a date whose month is picked from a dropdown.
   */
  @Test
  fun stackedIdNumberCodeAndPickedMonthAreCheckedThenSubmittedByTheClickableStack() {
    val activity = start { putExtra(InquiryIntentKeys.TEMPLATE_ID, "itmpl_codes") }
    awaitUntil { activity.findViewById<View>(R.ViewId.identification_number_label) != null }
    // The hero local_image is rendered by the themeable Lottie view.
    assertTrue(activity.findViewById<View>(SharedR.id.lottie_view) is ThemeableLottieAnimationView)
    val row = activity.findViewById<View>(R.ViewId.identification_number_fields).parent as View
    // The horizontal stack's own styles color the row that holds both inputs.
    assertEquals(0xFFABCDEF.toInt(), (row.background as ColorDrawable).color)
    val body = row.parent as ViewGroup
    // confirm is the last component of the step, so it is the body's last child.
    val clickableStack = body.getChildAt(body.childCount - 1)
    clickableStack.performClick()
    // Clicking with empty required inputs sets an error on the ID number field and leaves the stub
    // on step 0.
    awaitUntil { activity.findViewById<EditText>(R.ViewId.identification_number_field).error != null }
    assertEquals(0, server.inquiries.values.single().stepIndex)

    val idNumber = activity.findViewById<EditText>(R.ViewId.identification_number_field)
    // The ID number starts masked, and the visibility button removes the transformation so the
    // text shows plainly.
    assertTrue(idNumber.transformationMethod is PasswordTransformationMethod)
    activity.findViewById<View>(R.ViewId.visibility_button).performClick()
    assertEquals(null, idNumber.transformationMethod)
    idNumber.setText("X1234567")
    // The code input is four single-character boxes; filled with 1 to 4, they join into code
    // "1234".
    listOf(R.ViewId.first, R.ViewId.second, R.ViewId.third, R.ViewId.fourth).forEachIndexed { index, id ->
      activity.findViewById<TextInputLayout>(id).editText!!.setText("${index + 1}")
    }
    val month = activity.findViewById<TextInputLayout>(R.ViewId.month).editText as AutoCompleteTextView
    // The month field is an AutoCompleteTextView. The adapter's item at position 3 is set as its
    // text, which the expected issued date shows as 04.
    val april = month.adapter.getView(3, null, month.parent as ViewGroup) as TextView
    month.setText(april.text)
    listOf(R.ViewId.year to "2020", R.ViewId.day to "15")
      .forEach { (id, text) -> activity.findViewById<TextInputLayout>(id).editText!!.setText(text) }
    clickableStack.performClick()
    awaitUntil { activity.isFinishing }
    // id_number keeps its letter, and the issued date is built from its three parts even though it
    // was not required.
    assertEquals(
      """{"plan":"basic","id_number":"X1234567","code":"1234","issued":"2020-04-15"}""",
      shadowOf(activity).resultIntent.getStringExtra(InquiryIntentKeys.FIELDS_MAP),
    )
  }

  /**
   * Cancel first opens a confirmation dialog; only its positive button cancels the session on the
   * server and finishes with RESULT_CANCELED.
   */
  @Test
  fun cancelingAsksFirstThenCancelsTheSession() {
    val activity = start()
    awaitUntil { activity.nameField() != null }
    activity.findViewById<View>(SharedR.id.cancel_button).performClick()
    awaitUntil { ShadowAlertDialog.getLatestDialog() != null }

    (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Waiting on the stub's canceled sessions makes sure the cancel request reached the server
    // before the result is checked.
    awaitUntil { server.canceledSessions.isNotEmpty() }

    assertEquals(true, activity.isFinishing)
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    assertEquals("INQUIRY_CANCELED", shadowOf(activity).resultIntent.getStringExtra(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT))
    assertEquals(1, server.canceledSessions.size)
  }

  /**
   * With ENVIRONMENT set to sandbox, the floating action button is visible over the step.
   */
  @Test
  fun sandboxShowsItsButtonOverTheStep() {
    val activity = start { putExtra(InquiryIntentKeys.ENVIRONMENT, "sandbox") }
    awaitUntil { activity.nameField() != null }
    assertEquals(View.VISIBLE, activity.findViewById<View>(SandboxR.id.floating_action_button).visibility)
  }

  @Test
  fun unreachableServerEndsTheInquiryWithAnError() {
    // The stub is closed at once, so its baseUrl points at a port with nothing listening and the
    // first request fails to connect.
    val down = InquiryServer(emptyMap()).apply { close() }
    val activity = start(down.baseUrl)
    awaitUntil { activity.isFinishing }

    val data = shadowOf(activity).resultIntent
    assertEquals("INQUIRY_ERROR", data.getStringExtra(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT))
    // The debug message is the shared network error text.
    assertEquals(InquiryErrorMessages.networkError, data.getStringExtra(InquiryIntentKeys.ERROR_DEBUG_MESSAGE))
  }

  /**
   * With the stub in outage and SHOULD_AUTO_FALLBACK set, the activity runs the JSON template from
   * STATIC_INQUIRY_TEMPLATE, completes locally and uploads the step afterwards.
   */
  @Test
  fun serverDownWithAutoFallbackRunsTheStaticTemplateAndUploadsItsSteps() {
    server.outage = true
    val activity = start {
      putExtra(InquiryIntentKeys.SHOULD_AUTO_FALLBACK, true)
      putExtra(
        InquiryIntentKeys.STATIC_INQUIRY_TEMPLATE,
        """[{"type":"ui","name":"start","components":[{"type":"input_text","name":"name_first","attributes":{"label":"First name"}},""" +
          """{"type":"button","name":"submit","attributes":{"text":"Continue"}}]}]""",
      )
    }
    awaitUntil { activity.nameField() != null }
    activity.nameField()!!.editText!!.setText("Ada")
    activity.submit()
    awaitUntil { activity.isFinishing }

    assertEquals("INQUIRY_COMPLETE", shadowOf(activity).resultIntent.getStringExtra(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT))
    assertEquals("""{"plan":"basic","name_first":"Ada"}""", shadowOf(activity).resultIntent.getStringExtra(InquiryIntentKeys.FIELDS_MAP))
    // No inquiry was created on the stub during the outage.
    assertEquals(emptyMap<String, Any>(), server.inquiries)
    val upload = server.fallbackUploads.single()
    // One upload was recorded for the Transition endpoint with count 0, and its body uses the same
    // data.componentParams.name.value shape as a live transition.
    assertEquals(listOf("Transition", 0), listOf(upload["endpoint"], upload["count"]))
    assertEquals("Ada", (((upload["body"] as Map<*, *>)["data"] as Map<*, *>)["componentParams"] as Map<*, *>).let { (it["name_first"] as Map<*, *>)["value"] })
  }
}
