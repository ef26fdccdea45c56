/*
 * Tests the dashboard's map panel, the rider cluster renderer and the in-app update flow. The
 * update tests put a force_app JSON object on the store in the backend, so the next dashboard
 * reply shows the update popup. From there the flow runs through the storage permission, a request
 * to DownloadManager checked through its Robolectric shadow, and the install intent started when
 * that download completes. Reflection reaches the private or protected members that have no public
 * entry point.
 */
package com.valtatia.main

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.StaticCluster
import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.R
import com.valtatia.main.response.MapRider
import com.valtatia.utils.DownloadController
import com.valtatia.utils.MarkerClusterRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/** The rider map as far as Google Play services' absence allows, and the app update. */
@RunWith(RobolectricTestRunner::class)
class MapAndUpdateTest {
    @get:Rule
    val host = HostRule(loggedIn = true)
    private val backend get() = host.backend

    /**
     * The download link points at the backend's own URL plus a versioned file name, so the test
     * can check the download request exactly.
     */
    private fun forceApp(forced: Boolean, version: String = "3.1") = synchronized(backend.state) {
        backend.state.store.force_app = JsonParser.parseString(
            """{"title":"New version","force_update":$forced,"force_message":"Version $version is out","popup":true,
               "button":true,"button_text":"Update now","button_url":"${backend.url}kitchen-$version.apk"}"""
        ).asJsonObject
    }

    /**
     * Collects the text of every TextView under a view, depth first, so that popups and snackbars
     * can be checked by content without knowing their ids.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun mapPanelRunsWithoutItsHostAndOpensFullScreen() {
        val screen = DashboardScreen(backend).loaded()
        val binding = screen.activity.mBinding
        assertTrue("the map panel shows the missing-host notice", binding.mapView.childCount > 0)
        binding.mapCV.performClick()
        Host.waitUntil { binding.mapRL.alpha == 1f }

        // The full-screen map dialog is private, so it is opened by reflection; its close icon
        // must dismiss it.
        DashboardActivity::class.java.getDeclaredMethod("showFullViewMapScreenDialog").apply { isAccessible = true }.invoke(screen.activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.closeDialogIV).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun renderer_groupsOnlySeveralRiders() {
        // A proxy delegate that returns null from every method lets GoogleMap, the ClusterManager
        // and the renderer be built without Play services.
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, _, _ -> null } as IGoogleMapDelegate
        val map = GoogleMap(delegate)
        val manager = ClusterManager<MapRider>(Host.context, map)
        val renderer = MarkerClusterRenderer(Host.context, map, manager)
        // shouldRenderAsCluster is protected, so it is opened by reflection. One rider stays a
        // single marker, while two at the same spot become a cluster.
        val decides = MarkerClusterRenderer::class.java.getDeclaredMethod("shouldRenderAsCluster", Cluster::class.java).apply { isAccessible = true }
        val rider = { name: String -> MapRider().apply { fullName = name; latitude = "59.91"; longitude = "10.75" } }
        val cluster = StaticCluster<MapRider>(LatLng(59.91, 10.75))
        cluster.add(rider("Ola"))
        assertEquals(false, decides.invoke(renderer, cluster))
        cluster.add(rider("Kari"))
        assertEquals(true, decides.invoke(renderer, cluster))
        // position is built from the latitude and longitude strings.
        assertEquals(LatLng(59.91, 10.75), rider("Ola").position)
    }

    @Test
    fun updatePopupAsksForStorageThenDownloadsAndInstalls() {
        forceApp(forced = false)
        val activity = DashboardScreen(backend).loaded().activity
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertTrue(texts(popup.window!!.decorView).containsAll(listOf("New version", "Version 3.1 is out", "Update now")))
        // With forced false, the popup keeps its close icon.
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.imgClose).visibility)
        forceApp(forced = false, version = "3.2")
        // A new version on the server changes the text of the same popup after a swipe refresh.
        Host.pullToRefresh(activity.mBinding.swipeRefreshLayout)
        Host.waitUntil { "Version 3.2 is out" in texts(popup.window!!.decorView) }

        popup.findViewById<View>(R.id.cardUpdate).performClick()
        // Tapping update asks for write storage alone; the grant is then fed back by hand, because
        // Robolectric never answers a permission request.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(0, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))

        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Exactly one of the first three ids may hold a request, whichever id the shadow gave it.
        val request = shadowOf((0L..2L).mapNotNull { downloads.getRequest(it) }.single())
        assertEquals("${backend.url}kitchen-3.2.apk", request.uri.toString())
        assertEquals(activity.getString(R.string.title_file_download), request.title.toString())
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)

        fun completed(id: Long) = activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // A completion broadcast for another id must leave the progress dialog showing.
        completed(request.id + 1)
        Host.waitUntil { true }
        assertTrue("another download's completion is not this one's", progress.isShowing)
        // The request must be marked successful before its own broadcast; only then does the app
        // start a VIEW intent on the app's provider authority to install it.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        completed(request.id)
        Host.waitUntil { !progress.isShowing }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("com.valtatia.provider", install.data!!.authority)

        // A second download is started directly and takes the next id. It fails, and the dialog
        // closes without any install intent.
        DownloadController(activity, "${backend.url}kitchen-3.2.apk").enqueueDownload()
        val failed = shadowOf(downloads.getRequest(request.id + 1))
        failed.status = DownloadManager.STATUS_FAILED
        completed(failed.id)
        Host.waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse("a failed download installs nothing",
            generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW })
    }

    /**
     * With a forced update, a denied permission shows the denied snackbar. Once the rationale flag
     * is on, a refresh shows the access-required snackbar, and the permission is requested again
     * only when its action is tapped.
     */
    @Test
    fun deniedStorageShowsSnackbarAndRationaleAsksFirst() {
        forceApp(forced = true)
        val activity = DashboardScreen(backend).loaded().activity
        activity.onRequestPermissionsResult(0, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        Host.waitUntil { activity.getString(R.string.storage_permission_denied) in texts(activity.window.decorView) }

        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        // Kept so that identity proves no new request was made before the snackbar action.
        val requests = shadowOf(activity).lastRequestedPermission
        Host.pullToRefresh(activity.mBinding.swipeRefreshLayout)
        Host.waitUntil { activity.getString(R.string.storage_access_required) in texts(activity.window.decorView) }
        assertEquals("asked only once the rationale is read", requests, shadowOf(activity).lastRequestedPermission)
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertNotSame(requests, shadowOf(activity).lastRequestedPermission)
    }
}
