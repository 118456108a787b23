/*
 * Exercises the defect report, image picker and check-before-drive screens inside MainActivity in
 * network mode, with truck-1 selected through startMainActivity from NetworkScreenTest. Helpers
 * navigate to the list and open the new report's form. They answer the camera or gallery through
 * Robolectric's shadow activity results and content resolver, then fill and send the form. Each
 * test then reads what reached backend.store or what the screen shows. The helpers and tests share
 * the form's row indexes (1 for add photo, 2 for photos, 3 for details, 4 for the button) and use
 * waitFor and idleUntil for the asynchronous loads.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dashboard.adapter.ActionSelectChecklist
import app.defect.editdata.EditDefectDetailsData
import app.defect.ui.ActionBrideVexDetailsArgs
import app.image.ImageData
import app.result.LoadingState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper
import com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport.EditDefectFragment
import com.garvivik.driverapp.android.mobile.ui.imagepicker.ImagePickerViewModel
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import defectdetails.DefectDetailsImageCarouselData
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shared.library.veldaria.domain.EquipmentType
import stubs.backend.obj
import testsupport.NetworkScreenTest
import testsupport.idleUntil
import testsupport.row
import testsupport.screen
import testsupport.waitFor
import testsupport.withText
import java.io.File
import java.util.Base64

/** Network mode against the backend stand-in: defect reports of the selected truck added, edited and shown inside MainActivity. */
@RunWith(RobolectricTestRunner::class)

class DefectReportNetworkScreensTest : NetworkScreenTest() {

    /**
     * The truck JSON is what startMainActivity selects; its reference truck-1 is also the one
     * startTruckCheck passes to the checklist list.
     */
    private fun start() = startMainActivity("""{"externalEquipmentReference":"truck-1","name":"Blue truck","rtcType":"C300","isScaniaEquipment":false}""")

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /** The truck's reports, then the new report's form (equipment, add photo, photos, details, send). */
    private fun MainActivity.openNewReport(): RecyclerView {
        navController.navigate(R.id.action_defect_reports)
        // The list must show its one existing report before the report button is pressed;
        // backOnTheListWithTheNewReport later waits for two.
        waitFor("the truck's reports") { (list(R.id.defect_recycler)?.adapter?.itemCount ?: 0) == 1 }
        findViewById<View>(R.id.report_button).performClick()
        // The form is ready once its five rows are bound: equipment, add photo, photos, details
        // and send.
        waitFor("the new report's form") { (list(R.id.ixda_via_recycler)?.adapter?.itemCount ?: 0) == 5 }
        return list(R.id.ixda_via_recycler)
    }

    /** The form's add-photo button, then the picker's [choice] (camera or gallery). */
    private fun MainActivity.openPicker(form: RecyclerView, choice: Int) {
        form.row(1).findViewById<View>(R.id.add_photo).performClick()
        // Idling after each click lets the dialog fragment attach before its view is looked up,
        // and then lets the chosen action start its activity.
        shadowOf(Looper.getMainLooper()).idle()
        supportFragmentManager.findFragmentByTag("ImagePickerDialog")!!.requireView().findViewById<View>(choice).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The gallery answers with [count] photos: image files that the test makes. */
    private fun MainActivity.galleryGives(count: Int) {
        val photos = (1..count).map { n ->
            val file = File(cacheDir, "photo-$n.png")
            // Each photo is a real 40 x 30 PNG written to the cache dir, so the app decodes
            // genuine image data.
            file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The shadow content resolver serves the content URI from that file.
            Uri.parse("content://gallery.test/photo-$n.png").also { shadowOf(contentResolver).registerInputStreamSupplier(it) { file.inputStream() } }
        }
        // The intent the picker started for a result is taken, and it must be a GET_CONTENT
        // request.
        val gallery = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // One photo comes back as the intent's data. More photos come as ClipData, with the first
        // as a raw URI with an empty label and the rest added after it. So 6 photos give one clip
        // of 6 items and no data URI.
        val answer = if (count == 1) Intent().setData(photos[0])
        else Intent().apply { clipData = ClipData.newRawUri("", photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        // The result goes back for the same intent, as the system would deliver it.
        shadowOf(this).receiveResult(gallery.intent, Activity.RESULT_OK, answer)
    }

    /** The form's heading, description and major severity filled in, then sent. */
    private fun send(form: RecyclerView, heading: String) {
        val details = form.row(3)
        details.findViewById<View>(R.id.heading).findViewById<EditText>(R.id.inputEditText).setText(heading)
        details.findViewById<View>(R.id.description).findViewById<EditText>(R.id.inputEditText).setText("It is broken.")
        // The major item is clicked while marked pressed, as during a finger tap, then unpressed.
        details.findViewById<View>(R.id.major_item).apply { isPressed = true; performClick(); isPressed = false }
        // Row 4 may be off screen and unbound, so each poll scrolls to it first; the button
        // becomes enabled only once the form accepts the filled fields.
        waitFor("the send button") { form.scrollToPosition(4); form.findViewHolderForAdapterPosition(4)?.itemView?.findViewById<View>(R.id.button)?.isEnabled == true }
        form.row(4).findViewById<View>(R.id.button).performClick()
    }

    private fun MainActivity.backOnTheListWithTheNewReport() = waitFor("the list with the new report") {
        // Two reports: the one listed before and the one just sent.
        navController.currentDestination?.id == R.id.navigation_defect_reports && list(R.id.defect_recycler).adapter!!.itemCount == 2
    }

    /** A new report's form, with [count] photos that the gallery gives picked into it. */
    private fun newReportWithGalleryPhotos(count: Int): Pair<MainActivity, RecyclerView> {
        val activity = start()
        val form = activity.openNewReport()
        // READ_MEDIA_IMAGES is granted before the gallery is chosen, so no permission prompt comes
        // between the choice and the started intent.
        shadowOf(DriverApplication.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.openPicker(form, R.id.open_gallery_item)
        activity.galleryGives(count)
        return activity to form
    }

    @Test
    fun aReportIsAddedWithAPhotoFromTheGallery() {
        val (activity, form) = newReportWithGalleryPhotos(1)
        // Row 2 takes view type 2 once the picked photo is in the form.
        waitFor("the photo in the form") { form.adapter!!.getItemViewType(2) == 2 }
        send(form, "Horn")
        activity.backOnTheListWithTheNewReport()

        // The report sent is the table's last row; its severity comes from the major item chosen
        // in send.
        val added = backend.store.table("defectReports").last()
        assertEquals("Horn", added["header"]!!.jsonPrimitive.content)
        assertEquals("Major", added["severity"]!!.jsonPrimitive.content)
        // One gallery photo gives one picture id.
        assertEquals(1, added["pictureIds"]!!.jsonArray.size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the app decodes the camera's photo from its file through ImageDecoder
    fun aPhotoFromTheCameraIsCompressedForTheUpload() {
        val activity = start()
        val form = activity.openNewReport()
        // Camera permission is granted up front, as the gallery's is in the other tests.
        shadowOf(DriverApplication.instance).grantPermissions(Manifest.permission.CAMERA)
        activity.openPicker(form, R.id.open_camera_item)
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera writes its photo where the app asks: an image file that the test makes, 1224 x 1632.
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        activity.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(1224, 1632, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // No data intent is returned, because the photo is already at the output URI.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitFor("the photo in the form") { form.adapter!!.getItemViewType(2) == 2 }
        send(form, "Mirror")
        activity.backOnTheListWithTheNewReport()

        // Uploaded as the large image limit says: scaled to fit 612 x 816.
        val photo = Base64.getDecoder().decode(backend.store.table("photos").last()["data"]!!.jsonPrimitive.content)
        // inJustDecodeBounds reads only the width and height of the uploaded bytes.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(photo, 0, photo.size, bounds)
        // 1224 x 1632 halved on each side is 612 x 816, so the 3:4 shape is kept.
        assertEquals(listOf(612, 816), listOf(bounds.outWidth, bounds.outHeight))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageDecoder, as above: it fails on a file that holds no photo
    fun aPhotoThatCannotBeReadLeavesTheReportSendable() {
        val activity = start()
        // The unreadable pick must not stop the send: the list still gains the new report.
        val form = pickBrokenPhoto(activity)
        send(form, "Horn")
        activity.backOnTheListWithTheNewReport()
    }

    /** Picks from the gallery a file that holds no photo; [beforeResult] runs before the gallery answers. */
    private fun pickBrokenPhoto(activity: MainActivity, beforeResult: () -> Unit = {}): RecyclerView {
        val form = activity.openNewReport()
        shadowOf(DriverApplication.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.openPicker(form, R.id.open_gallery_item)
        val broken = Uri.parse("content://gallery.test/broken.png")
        // The URI streams the bytes of a short text, which no image decoder accepts.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(broken) { "no photo".byteInputStream() }
        beforeResult()
        // The result answers the gallery intent the picker started.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(broken))
        return form
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageDecoder, as above: it fails on a file that holds no photo
    fun aPhotoThatCannotBeReadShowsItsErrorWhenTheFormComesBack() {
        val activity = start()
        // The form is stopped (the driver has gone to another app) while the photo is compressed.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        // beforeResult caps the nav host fragment at CREATED before the result arrives, so the
        // photo is handled while the form is not resumed.
        pickBrokenPhoto(activity) { activity.supportFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.CREATED).commitNow() }
        val picker = ViewModelProvider(activity)[ImagePickerViewModel::class.java]
        // The picker's view model is taken from the activity; its state leaves null and
        // LoadingState once the pick has ended.
        waitFor("the pick's end") { picker.imageLoadState.value.let { it != null && it != LoadingState } }
        // A state that the pick sets after that lands meanwhile.
        idleUntil(seconds = 1) { false }

        // Raising the host back to RESUMED must show the error that was set while it was stopped.
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.RESUMED).commitNow()
        waitFor("the pick's error") { activity.window.decorView.withText("Could not load the defect reports.") != null }
    }

    @Test
    fun thePickerClosesWhenTheActivityIsRecreatedAndTheFormStays() {
        val form = start().openNewReport()
        // Only the picker dialog is opened; no choice is made in it.
        form.row(1).findViewById<View>(R.id.add_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // As after a rotation: the activity and its fragments are made again from the saved state.
        val recreated = main!!.recreate().get()
        waitFor("the form without the picker") {
            // Passes once the picker dialog is gone and the form's list is shown again in the new
            // activity.
            recreated.supportFragmentManager.findFragmentByTag("ImagePickerDialog") == null && recreated.list(R.id.ixda_via_recycler)?.isShown == true
        }
    }

    @Test
    fun theGalleryGivesAtMostFivePhotos() {
        // Six photos are one more than the form accepts.
        val (activity, form) = newReportWithGalleryPhotos(6)
        shadowOf(Looper.getMainLooper()).idle()
        // The limit dialog is found by its tag; its text is checked and Try again is pressed.
        val tooMany = activity.supportFragmentManager.findFragmentByTag("DriverAppDialog") as DialogFragment
        assertNotNull(tooMany.requireDialog().window!!.decorView.withText("Maximum number of images"))
        tooMany.requireDialog().window!!.decorView.withText("Try again")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The picker is still found by its tag after the dialog, so the gallery is chosen again,
        // this time for five photos.
        activity.supportFragmentManager.findFragmentByTag("ImagePickerDialog")!!.requireView().findViewById<View>(R.id.open_gallery_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.galleryGives(5)
        // The five photos fill the inner list of row 2.
        waitFor("five photos in the form") { form.adapter!!.getItemViewType(2) == 2 && form.row(2).findViewById<RecyclerView>(R.id.defect_images_rv).adapter?.itemCount == 5 }
        // No more can be added.
        assertEquals(View.GONE, form.row(2).findViewById<View>(R.id.add_button_group).visibility)
    }

    @Test
    fun aPhotoRowReboundBeforeItsTokenComesKeepsItsNewPhoto() {
        val activity = start()
        val picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        val adapter = DefectImagesAdapter({}, DefectDetailsImageCarouselData(listOf(ImageData("${backend.baseUrl}/photos/1", null, null, 6), ImageData(null, picked, null, 5)), null))
        // The view holder is made directly on a bare FrameLayout parent, outside any RecyclerView.
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // The row shows the first photo, then is recycled for the second before the token for the first has come.
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        // Idling two seconds with a condition that never holds lets the first image's load finish,
        // and that load must not replace the second image's bitmap.
        idleUntil(seconds = 2) { false }
        // assertSame checks that the very bitmap picked is drawn, not a copy or the loaded image.
        assertSame(picked, (row.itemView.findViewById<ImageView>(R.id.defect_image_view).drawable as? BitmapDrawable)?.bitmap)
    }

    @Test
    fun anUnreviewedReportIsEditedFromItsDetails() {
        val activity = start()
        openEditForm(activity)

        val form = activity.list(R.id.edit_defect_recycler)
        // The edit form uses the same row positions: row 3 for details and row 4 for the button.
        form.row(3).findViewById<View>(R.id.heading).findViewById<EditText>(R.id.inputEditText).setText("Worn front tyres")
        // The typed heading is taken once typing pauses.
        val screen = activity.screen() as EditDefectFragment
        // The view model's single details item must hold the typed heading before the save button
        // is pressed.
        waitFor("the typed heading") { screen.viewModel.items.value!!.filterIsInstance<EditDefectDetailsData>().single().heading == "Worn front tyres" }
        waitFor("the save button") { form.scrollToPosition(4); form.findViewHolderForAdapterPosition(4)?.itemView?.findViewById<View>(R.id.button)?.isEnabled == true }
        form.row(4).findViewById<View>(R.id.button).performClick()

        // DR-1 is looked up by its externalReference on each call, so each read sees the latest
        // save.
        val saved = { backend.store.find("defectReports", "externalReference", "DR-1")!! }
        waitFor("the edit saved") { saved()["header"]!!.jsonPrimitive.content == "Worn front tyres" }
        // The description was not touched, so it is sent unchanged.
        assertEquals("Front left tyre is worn on the inner edge", saved()["description"]!!.jsonPrimitive.content)
        waitFor("the details as edited") {
            // Row 3 of the details list shows the heading; the list is scrolled first so that row
            // is bound.
            val details = activity.list(R.id.defect_details_recycler)?.apply { scrollToPosition(3) }
            details?.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<TextView>(R.id.details)?.text?.toString() == "Worn front tyres"
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageDecoder, as above: it fails on a file that holds no photo
    fun aPhotoThatCannotBeReadLeavesTheEditUpdatable() {
        val activity = start()
        openEditForm(activity)
        val form = activity.list(R.id.edit_defect_recycler)
        shadowOf(DriverApplication.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.openPicker(form, R.id.open_gallery_item)
        val broken = Uri.parse("content://gallery.test/broken.png")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(broken) { "no photo".byteInputStream() }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(broken))
        // The error is the same text as in the other unreadable-photo tests.
        waitFor("the pick's error") { activity.window.decorView.withText("Could not load the defect reports.") != null }

        // The add-photo row is back in place of the spinner, and an edited heading can be sent.
        waitFor("the add-photo row") { form.adapter!!.getItemViewType(1) == 4 }
        form.row(3).findViewById<View>(R.id.heading).findViewById<EditText>(R.id.inputEditText).setText("Worn front tyres")
        // The update button must become enabled after the error and the new heading.
        waitFor("the update button") { form.scrollToPosition(4); form.findViewHolderForAdapterPosition(4)?.itemView?.findViewById<View>(R.id.button)?.isEnabled == true }
    }

    /** DR-1's edit form, opened from its details' button. */
    private fun openEditForm(activity: MainActivity) {
        // Navigates straight to DR-1's details with the generated args, skipping the list.
        activity.navController.navigate(ActionBrideVexDetailsArgs("DR-1"))
        // Five rows are shown; the fifth, at index 4, holds the button that opens the edit form.
        waitFor("DR-1's details") { (activity.list(R.id.defect_details_recycler)?.adapter?.itemCount ?: 0) == 5 }
        activity.list(R.id.defect_details_recycler).row(4).findViewById<View>(R.id.button).performClick()
        waitFor("the edit form") { (activity.list(R.id.edit_defect_recycler)?.adapter?.itemCount ?: 0) == 5 }
    }

    /** The truck's first checklist, started from the check before drive's list. */
    private fun startTruckCheck(activity: MainActivity) {
        // The checklist list is opened with the truck's type, name and reference, the same truck-1
        // that is selected.
        activity.navController.navigate(ActionSelectChecklist(EquipmentToCheckWrapper(EquipmentType.TRUCK, "Blue truck", "truck-1")))
        waitFor("the truck's checklists") { (activity.list(R.id.checklist_recycler)?.adapter?.itemCount ?: 0) > 0 }
        // Row 0 is the truck's first checklist; its start button then opens the pager of check
        // items.
        activity.list(R.id.checklist_recycler).row(0).performClick()
        waitFor("the checklist") { activity.findViewById<View>(R.id.checklist_start_button) != null }
        activity.findViewById<View>(R.id.checklist_start_button).performClick()
        waitFor("the check") { activity.findViewById<ViewPager2>(R.id.perform_check_pager) != null }
    }

    @Test
    fun aFailedCheckItemGetsItsDefectReportAndTheSentCheckNamesIt() {
        val activity = start()
        startTruckCheck(activity)

        // The first item fails, and the defect report that the check offers is made.
        (activity.findViewById<ViewPager2>(R.id.perform_check_pager).getChildAt(0) as RecyclerView).row(0).findViewById<View>(R.id.check_negative_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the offer is the dialog tagged DriverAppDialog, and Yes opens the new
        // report's form.
        val offer = activity.supportFragmentManager.findFragmentByTag("DriverAppDialog") as DialogFragment
        offer.requireDialog().window!!.decorView.withText("Yes")!!.performClick()
        waitFor("the new report's form") { (activity.list(R.id.ixda_via_recycler)?.adapter?.itemCount ?: 0) == 5 }
        send(activity.list(R.id.ixda_via_recycler), "Lights")

        // Back on the check at its second item: the other items pass, and the check goes with the report.
        waitFor("the check's second item") { activity.findViewById<ViewPager2>(R.id.perform_check_pager)?.currentItem == 1 }
        // The pager and its inner list are looked up again after the form has closed.
        val pager = activity.findViewById<ViewPager2>(R.id.perform_check_pager)
        val pages = pager.getChildAt(0) as RecyclerView
        // Each positive answer moves the pager on one page: the answer on row 1 takes it to page
        // 2.
        pages.row(1).findViewById<View>(R.id.check_positive_image).performClick()
        waitFor("the third item") { pager.currentItem == 2 }
        pages.row(2).findViewById<View>(R.id.check_positive_image).performClick()
        val send = activity.findViewById<View>(R.id.checklist_send_button)
        // Page 3 follows the three items and is where the send button becomes enabled.
        waitFor("the summary page") { send.isEnabled && pager.currentItem == 3 }
        // The table's size is taken before sending, so the wait can see exactly one new check
        // arrive.
        val checks = backend.store.table("checks").size
        send.performClick()
        waitFor("the sent check") { backend.store.table("checks").size == checks + 1 }
        val report = backend.store.table("defectReports").last()
        assertEquals("Lights", report["header"]!!.jsonPrimitive.content)
        val firstItem = backend.store.table("checks").last()["items"]!!.jsonArray[0].toString()
        // The first item's JSON must include the external reference of the report made from it;
        // the item text serves as the failure message.
        assertTrue(firstItem, firstItem.contains(report["externalReference"]!!.jsonPrimitive.content))
    }

    /** The stand-in's truck checklist gets [photos] on its first item; the check is started and its last photo tapped. */
    private fun checkItemPhotosFullScreen(vararg photos: String): MainActivity {
        // The checklists table is edited before start, so the check loads the changed checklist.
        val store = backend.store.table("checklists")
        val first = store[0]
        val items = first["items"]!!.jsonArray.map { it as JsonObject }
        // The first item gets imageBucketKeys set to the given photos, and the other items are
        // kept as they were.
        store[0] = JsonObject(first + ("items" to JsonArray(listOf(JsonObject(items[0] + ("imageBucketKeys" to JsonArray(photos.map { JsonPrimitive(it) })))) + items.drop(1))))
        val activity = start()
        startTruckCheck(activity)

        val pages = activity.findViewById<ViewPager2>(R.id.perform_check_pager).getChildAt(0) as RecyclerView
        val images = pages.row(0).findViewById<RecyclerView>(R.id.item_to_check_images)
        // The last photo's view counts as ready once it has a click listener, that is, once it is
        // bound.
        waitFor("the item's photos") { images.row(photos.size - 1).findViewById<View>(R.id.perform_check_image_view).hasOnClickListeners() }
        images.row(photos.size - 1).findViewById<View>(R.id.perform_check_image_view).performClick()
        waitFor("the photos full screen") { activity.navController.currentDestination?.id == R.id.navigation_fullscreen_images }
        return activity
    }

    @Test
    fun aCheckItemsPhotosOpenFullScreen() {
        val activity = checkItemPhotosFullScreen("${backend.baseUrl}/photos/lights-1.png", "${backend.baseUrl}/photos/lights-2.png")
        // The counter reads 2/2 because the last of the two photos was tapped.
        waitFor("the second photo") { activity.findViewById<TextView>(R.id.fullscreen_images_counter)?.text?.toString() == "2/2" }
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.fullscreen_images_view_pager).adapter!!.itemCount)

        // Paging to index 0 without animation must move the counter to 1/2.
        activity.findViewById<ViewPager2>(R.id.fullscreen_images_view_pager).setCurrentItem(0, false)
        waitFor("the first photo") { activity.findViewById<TextView>(R.id.fullscreen_images_counter).text.toString() == "1/2" }
        // Closing returns to the perform-check screen.
        activity.findViewById<View>(R.id.fullscreen_images_close_icon).performClick()
        waitFor("the check again") { activity.navController.currentDestination?.id == R.id.navigation_perform_check }
    }

    @Test
    fun aCheckItemsPhotoIsSavedToDownloadsWithoutAskingForStorage() {
        // The photo is one that the stand-in serves: DR-1's first.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Served as DR-1's photo 1, which matches the URL given to the checklist below.
        backend.store.add("photos", obj("defectRef" to "DR-1", "photoId" to 1, "type" to "image/png", "data" to Base64.getEncoder().encodeToString(png.toByteArray())))
        val activity = checkItemPhotosFullScreen("${backend.baseUrl}/defect-reports/DR-1/photos/1")
        val download = activity.findViewById<View>(R.id.fullscreen_images_download_icon)
        // The download button is enabled only once the photo has loaded.
        waitFor("the photo loaded") { download.isEnabled }

        // No storage permission is granted: Android 10 and later need none to save.
        download.performClick()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Passes once any file whose name starts with driverApp_ lands in the public Downloads
        // directory.
        waitFor("the photo in Downloads") { downloads.listFiles()?.any { it.name.startsWith("driverApp_") } == true }
        // No DriverAppDialog was shown along the way.
        assertNull(activity.supportFragmentManager.findFragmentByTag("DriverAppDialog"))
    }
}
