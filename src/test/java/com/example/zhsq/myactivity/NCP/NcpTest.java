/*
 * Drives the epidemic check-in from the home grid. ncp() reaches the entry dialog on HomeMore.
 * scan() and byFace() then feed that dialog a QR text or a camera photo, delivered as activity
 * results. The tests follow on to PlugRegisterActivity, an error toast or TripRecordActivity.
 * Lookups are answered from StubServer tables (users, verifications, faces, trips), and tests edit
 * these tables before acting to steer the outcome. MediaStoreProvider is registered only on the
 * photo path, so the framework's media-store call returns a Uri for the file the test wrote.
 */
package com.example.zhsq.myactivity.NCP;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.example.zhsq.R;
import com.example.zhsq.Taps;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.homepacke.HomeMore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Epidemic check-in (更多 → 疫情管理): by QR or face photo, then temperature and trip, and the trip record. */
@RunWith(RobolectricTestRunner.class)
public class NcpTest {

    /** Home → 更多 → 疫情管理, camera and storage allowed. */
    static HomeMore ncp() throws Exception {
        com.example.zhsq.myactivity.MainActivity home = Taps.home();
        // These permissions are granted before the taps, so no runtime permission prompt stands
        // between the grid and the check-in dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Grid positions are fixed indexes: 7 on the home grid and 11 on HomeMore's grid.
        // Reordering either grid's items sends these taps to another feature.
        Taps.item((GridView) home.findViewById(R.id.gv_home), 7);
        HomeMore more = Taps.next(home, HomeMore.class);
        Taps.item((GridView) more.findViewById(R.id.gv_homenore), 11);
        return more;
    }

    /** Checks in by scanning a QR with the text. */
    static HomeMore scan(HomeMore more, String text) throws Exception {
        // Picks the QR option in the entry dialog, which starts a scanner for a result.
        Taps.tap(Taps.dialog(R.id.tv_ma));
        Intent scan = shadowOf(more).getNextStartedActivityForResult().intent;
        // Clears the started-activity queue, so a later Taps.next sees the screen opened by the
        // scan result rather than the scanner itself.
        shadowOf(more).clearNextStartedActivities();
        // Answers the scanner's request with RESULT_OK and the text under the SCAN_RESULT extra.
        shadowOf(more).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        return more;
    }

    /** Checks in by scanning the seeded resident's own QR code (it stands for their uuid). */
    static PlugRegisterActivity byQr() throws Exception {
        // The QR text carries the first seeded user's uuid, so the check-in looks up that user.
        return Taps.next(scan(ncp(), "https://pt.example/ncp?uuid=" + server.StubServer.table("users").get(0).getAsJsonObject().get("uuid").getAsString()),
                PlugRegisterActivity.class);
    }

    @Test
    public void checkInByQrShowsThePersonsData() throws Exception {
        PlugRegisterActivity p = byQr();
        // Waits for the lookup answer before checking the phone and address fields.
        Ui.waitForText(p, "张三");
        assertTrue(Ui.shows(p.getWindow().getDecorView(), "13800000000"));
        assertTrue(Ui.shows(p.getWindow().getDecorView(), "幸福里社区一区1号楼1单元101"));
    }

    /** The device's media store, which the framework asks to scan a camera's output file. */
    public static class MediaStoreProvider extends android.content.ContentProvider {
        /**
         * Treats arg as a file path for any method name and returns that file's Uri under
         * EXTRA_STREAM. No file is created or read here.
         */
        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(arg)));
            return out;
        }

        /**
         * The remaining members exist only because ContentProvider requires them: they return no
         * rows, no type and no Uri, and change nothing.
         */
        public boolean onCreate() { return true; }
        public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(android.net.Uri u) { return null; }
        public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** Checks in by a face photo: the camera writes the picture to the address it is given. */
    static HomeMore byFace(HomeMore more, byte[] picture) throws Exception {
        // Registers the provider under MediaStore.AUTHORITY, so media-store calls made during the
        // photo check-in reach MediaStoreProvider.
        org.robolectric.Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Taps.tap(Taps.dialog(R.id.tv_lian));
        Intent cam = shadowOf(more).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        // The camera intent carries the target Uri, and the picture bytes are written straight to
        // its path.
        android.net.Uri out = cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            o.write(picture);
        }
        shadowOf(more).clearNextStartedActivities();
        // The data Intent is null because the capture wrote to EXTRA_OUTPUT, so the screen has to
        // read the file itself.
        shadowOf(more).receiveResult(cam, Activity.RESULT_OK, null);
        return more;
    }

    @Test
    public void checkInByFacePhotoUploadsItAndFindsWhoseStoredPhotoItIs() throws Exception {
        HomeMore more = ncp();
        String stored = "https://pt.neighborhub.example/wisdom/static/face1.png";   // a face photo the resident stored
        // Pointing the first verification's photos at this address means the uploaded face is that
        // resident's stored photo.
        server.StubServer.table("verifications").get(0).getAsJsonObject().addProperty("photos", stored);
        byte[] face;
        // Downloads the stored picture, so the photo "taken" is byte for byte the resident's
        // stored one.
        try (java.io.InputStream in = new java.net.URL(stored).openStream()) {
            face = in.readAllBytes();
        }
        Ui.waitForText(Taps.next(byFace(more, face), PlugRegisterActivity.class), "张三");
        // Exactly one faces entry shows that the photo was uploaded once.
        assertEquals(1, server.StubServer.table("faces").size());
    }

    @Test
    public void aFaceOfNoResidentFindsNobody() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A newly created 8×8 ARGB bitmap is fully transparent, so its PNG matches no stored photo
        // and the lookup finds nobody.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        byFace(ncp(), png.toByteArray());
        Ui.waitForToast("未找到该居民");
    }

    @Test
    public void aResidentWithoutAVerifiedRoomInTheCommunityIsRefused() throws Exception {
        HomeMore more = ncp();
        // Removing the first verification leaves the scanned user with no verified room in this
        // community, so the check-in is refused.
        server.StubServer.table("verifications").remove(0);
        scan(more, "https://pt.example/ncp?uuid=" + server.StubServer.table("users").get(0).getAsJsonObject().get("uuid").getAsString());
        Ui.waitForToast("该居民未在本社区认证");
    }

    @Test
    public void aCommunityWithoutTheFeatureRefuses() throws Exception {
        com.example.zhsq.myactivity.MainActivity home = Taps.home();
        // The user is moved to community 2 after the home screen is built but before the grid
        // taps. The feature check then sees a community without check-in.
        server.StubServer.table("users").get(0).getAsJsonObject().addProperty("communityId", 2);
        Taps.item((GridView) home.findViewById(R.id.gv_home), 7);
        HomeMore more = Taps.next(home, HomeMore.class);
        Taps.item((GridView) more.findViewById(R.id.gv_homenore), 11);
        Ui.waitForToast("没有权限");
    }

    @Test
    public void temperatureAndTripAreRecordedAndListed() throws Exception {
        PlugRegisterActivity p = byQr();
        Ui.waitForText(p, "张三");
        Ui.type(p, R.id.et_temp, "36.6");
        Ui.click(p, R.id.ll_ru);
        // Temperature and direction are filled in, but submitting without a travel mode is
        // rejected first.
        Ui.click(p, R.id.tv_submit);
        Ui.waitForToast("请选择出行方式");
        Ui.click(p, R.id.tv_type);
        // rl_buxing is the option whose trips row must have the way value "步行".
        Taps.tap(Taps.dialog(R.id.rl_buxing));
        Ui.click(p, R.id.tv_submit);
        Ui.waitForToast("提交成功");
        TripRecordActivity r = Taps.next(p, TripRecordActivity.class);
        // Binds row 0 so its text can be checked for the temperature.
        Taps.row((RecyclerView) r.findViewById(R.id.rv_record), 0);
        assertTrue(Ui.shows(r.findViewById(R.id.rv_record), "36.6"));
        assertTrue(Ui.shows(r.getWindow().getDecorView(), "张三"));
        assertEquals("步行", server.StubServer.table("trips").get(0).getAsJsonObject().get("way").getAsString());
    }
}
