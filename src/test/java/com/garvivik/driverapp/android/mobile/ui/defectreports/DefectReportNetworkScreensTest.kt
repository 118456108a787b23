package com.garvivik.driverapp.android.mobile.ui.defectreports

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import app.dashboard.SessionStateStore
import app.dashboard.adapter.ActionSelectChecklist
import app.defect.ui.ActionBrideVexDetailsArgs
import androidx.viewpager2.widget.ViewPager2
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import shared.library.veldaria.domain.EquipmentType
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shared.library.veldaria.datasource.EquipmentRepository
import stubs.backend.BackendStandIn
import testsupport.row
import testsupport.screen
import testsupport.signInToStandIn
import app.defect.editdata.EditDefectDetailsData
import com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport.EditDefectFragment
import java.io.File

/** Network mode against the backend stand-in: defect reports of the selected truck added, edited and shown inside MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DefectReportNetworkScreensTest {

    private val backend = BackendStandIn().start()
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        backend.stop()
        AppStore.accessToken = null
        AppStore.userProfile = null
        SessionStateStore.selectedVehicle = null
        AppPreferencesStore.instance.setRefreshToken(null)
        stopKoin()
    }

    /** Signed in with the stand-in's refresh token (as the splash does), truck-1 selected, MainActivity started. */
    private fun startSignedIn(): MainActivity {
        signInToStandIn(backend)
        runBlocking {
            val equipment = GlobalContext.get().get<EquipmentRepository>()
            equipment.fetchEquipmentList()
            equipment.markEquipmentAsSelected(equipment.equipmentHolder.allEquipmentList.first { it.externalEquipmentReference == "truck-1" })
            equipment.confirmSelectedEquipmentList()
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main!!.get()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out on ${main?.get()?.navController?.currentDestination?.displayName}, DR-1: ${backend.store.find("defectReports", "externalReference", "DR-1")}")
    }

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)

    @Test
    fun aReportIsAddedWithAPhotoFromTheGallery() {
        val activity = startSignedIn()
        activity.navController.navigate(R.id.action_defect_reports)
        idleUntil { (activity.list(R.id.defect_recycler)?.adapter?.itemCount ?: 0) == 1 }
        activity.findViewById<View>(R.id.report_button).performClick()
        idleUntil { (activity.list(R.id.ixda_via_recycler)?.adapter?.itemCount ?: 0) == 5 }

        // The photo: the gallery answers with an image file that the test makes.
        val photo = File(activity.cacheDir, "horn.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = Uri.parse("content://gallery.test/horn.png")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
        shadowOf(DriverApplication.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val form = activity.list(R.id.ixda_via_recycler)
        form.row(1).findViewById<View>(R.id.add_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("ImagePickerDialog")!!
        picker.requireView().findViewById<View>(R.id.open_gallery_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        idleUntil { form.adapter!!.getItemViewType(2) == 2 }

        val details = form.row(3)
        details.findViewById<View>(R.id.heading).findViewById<EditText>(R.id.inputEditText).setText("Horn")
        details.findViewById<View>(R.id.description).findViewById<EditText>(R.id.inputEditText).setText("The horn does not sound.")
        details.findViewById<View>(R.id.major_item).apply { isPressed = true; performClick(); isPressed = false }
        idleUntil { form.scrollToPosition(4); form.findViewHolderForAdapterPosition(4)?.itemView?.findViewById<View>(R.id.button)?.isEnabled == true }
        form.row(4).findViewById<View>(R.id.button).performClick()

        idleUntil { activity.navController.currentDestination?.id == R.id.navigation_defect_reports && activity.list(R.id.defect_recycler).adapter!!.itemCount == 2 }
        val added = backend.store.table("defectReports").last()
        assertEquals("Horn", added["header"]!!.jsonPrimitive.content)
        assertEquals("Major", added["severity"]!!.jsonPrimitive.content)
        assertEquals(1, added["pictureIds"]!!.jsonArray.size)
    }

    @Test
    fun aCheckItemsPhotosOpenFullScreen() {
        // The stand-in's truck checklist gets two photos on its first item.
        val store = backend.store.table("checklists")
        val first = store[0]
        val items = first["items"]!!.jsonArray.map { it as JsonObject }
        val photos = JsonArray(listOf(JsonPrimitive("${backend.baseUrl}/photos/lights-1.png"), JsonPrimitive("${backend.baseUrl}/photos/lights-2.png")))
        store[0] = JsonObject(first + ("items" to JsonArray(listOf(JsonObject(items[0] + ("imageBucketKeys" to photos))) + items.drop(1))))
        val activity = startSignedIn()
        activity.navController.navigate(ActionSelectChecklist(EquipmentToCheckWrapper(EquipmentType.TRUCK, "Blue truck", "truck-1")))
        idleUntil { (activity.list(R.id.checklist_recycler)?.adapter?.itemCount ?: 0) > 0 }
        activity.list(R.id.checklist_recycler).row(0).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.navigation_checklist }
        activity.findViewById<View>(R.id.checklist_start_button).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.navigation_perform_check }

        val pages = activity.findViewById<ViewPager2>(R.id.perform_check_pager).getChildAt(0) as RecyclerView
        val images = pages.row(0).findViewById<RecyclerView>(R.id.item_to_check_images)
        idleUntil { images.row(1).findViewById<View>(R.id.perform_check_image_view).hasOnClickListeners() }
        images.row(1).findViewById<View>(R.id.perform_check_image_view).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.navigation_fullscreen_images }
        idleUntil { activity.findViewById<TextView>(R.id.fullscreen_images_counter)?.text?.toString() == "2/2" }
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.fullscreen_images_view_pager).adapter!!.itemCount)

        activity.findViewById<ViewPager2>(R.id.fullscreen_images_view_pager).setCurrentItem(0, false)
        idleUntil { activity.findViewById<TextView>(R.id.fullscreen_images_counter).text.toString() == "1/2" }
        activity.findViewById<View>(R.id.fullscreen_images_close_icon).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.navigation_perform_check }
    }
}
