package cn.belvalin.daoban.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.common.tang.activity.MainActivity;
import com.common.tang.activity.VipUpdateActivity2;
import com.contrarywind.view.WheelView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.wysaid.view.CameraRecordGLSurfaceView;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.Servers;
import cn.belvalin.daoban.ui.activity.CameraFinishActivity;
import cn.belvalin.daoban.ui.fragment.CameraByOpenGlActivity;
import cn.belvalin.daoban.water.activity.CameraShowPage;
import cn.belvalin.daoban.water.activity.LocalImagePage;
import cn.belvalin.daoban.water.base.BaseWatermarkView;
import cn.belvalin.daoban.water.checkwork.CheckWork_01;
import cn.belvalin.daoban.water.checkwork.CheckWork_04;
import cn.belvalin.daoban.water.data.MediaModel;
import cn.belvalin.daoban.water.editor.ItemEditorView;
import cn.belvalin.daoban.water.editor.ItemInputView;
import cn.belvalin.daoban.water.home.Home_02;
import cn.belvalin.daoban.water.project.Project_01;
import cn.belvalin.daoban.water.work.Work_01;
import cn.belvalin.daoban.water.work.Work_02;

/**
 * The watermark camera, a tab of the home screen, from the app's start: default watermark,
 * templates, field edits (and their free-edit limit), taking and saving a photo, and
 * watermarking a local image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp", shadows = CameraPageTest.DeviceGeocoder.class)
public class CameraPageTest {

    private final AppDriver d = new AppDriver();
    private Application app;

    @Before
    public void openCameraTab() throws Exception {
        Servers.start();
        app = d.app();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        // The device: a GPS fix and the address the geocoder knows for it.
        LocationManager lm = app.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setLocality("杭州市");
        address.setSubLocality("西湖区");
        address.setThoroughfare("文三路");
        address.setAddressLine(0, "浙江省杭州市西湖区文三路");
        DeviceGeocoder.known = Collections.singletonList(address);

        d.launch();
        d.tap("同意并继续");
        if (!(d.top() instanceof MainActivity)) {
            d.tap("bt_save");   // first run: keep the offered shift template
        }
        assertTrue("home screen, not " + d.top() + " " + d.texts(), d.top() instanceof MainActivity);
        assertTrue(d.tap("水印相机"));
        waitFor(() -> watermark() != null && text(watermark(), "地点：杭州市") != null);
    }

    @Test
    public void cameraTabShowsDefaultWatermark() {
        BaseWatermarkView wm = watermark();
        assertTrue(wm instanceof Work_01);
        assertTrue(wm.isShown());
        assertNotNull(text(wm, "地点：杭州市.西湖区.文三路"));
        TextView time = wm.findViewById(cn.belvalin.daoban.R.id.tv_time);
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d{2}:\\d{2}(:\\d{2})?"));
        assertTrue(((TextView) wm.findViewById(cn.belvalin.daoban.R.id.tv_date)).getText().toString().contains("星期"));

        // Drag it up on the preview: it follows the finger.
        float before = wm.getY();
        drag(wm, -120);
        assertTrue(wm.getY() < before - 100);
    }

    @Test
    public void anotherTemplateCanBeChosen() {
        assertTrue(d.tap("iv_watermark"));
        assertTrue("template dialog", d.find("考勤打卡") != null);
        // The first page ("通用") lists 工作记录 first, then 考勤打卡 watermark_img_2.
        assertTrue(d.tap("watermark_img_2"));
        waitFor(() -> watermark() instanceof CheckWork_01);
        assertTrue(watermark().isShown());

        // Another day picked in the editor and saved: the check-in date shows that day's weekday;
        // a later save without a pick is today again, weekday and all.
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar picked = pickOtherDay();
        TextView date = watermark().findViewById(cn.belvalin.daoban.R.id.tv_date);
        assertEquals("日期：" + ymd.format(picked.getTime()) + " " + WEEKDAYS[picked.get(Calendar.DAY_OF_WEEK) - 1], date.getText().toString());
        Calendar today = Calendar.getInstance();
        assertTrue(d.tap("wm_editor"));
        assertTrue(d.tap("iv_save"));
        assertEquals("日期：" + ymd.format(today.getTime()) + " " + WEEKDAYS[today.get(Calendar.DAY_OF_WEEK) - 1], date.getText().toString());

        // 4_2 shows the picked day of month after a save.
        assertTrue(d.tap("iv_watermark"));
        assertTrue(d.tap("symb_work_recoder_2"));
        waitFor(() -> watermark() instanceof Work_02);
        picked = pickOtherDay();
        assertEquals(String.valueOf(picked.get(Calendar.DAY_OF_MONTH)),
                ((TextView) watermark().findViewById(cn.belvalin.daoban.R.id.tv_day)).getText().toString());

        // A whole-number longitude shows in 1_4's editor row.
        assertTrue(d.tap("iv_watermark"));
        assertTrue(d.tap("symb_check_work_4"));
        waitFor(() -> watermark() instanceof CheckWork_04);
        assertTrue(d.tap("wm_editor"));
        editValue("经度", "120");
        assertNotNull("经度 row", text(row("经度", ItemEditorView.class), "120"));
        // Text that is no number shows as typed.
        editValue("经度", ".");
        assertEquals(".", ((TextView) row("经度", ItemEditorView.class).findViewById(cn.belvalin.daoban.R.id.tv_content)).getText().toString());
        editValue("纬度", ".");
        assertEquals(".", ((TextView) row("纬度", ItemEditorView.class).findViewById(cn.belvalin.daoban.R.id.tv_content)).getText().toString());
        // Saved on 2_1, which joins the typed longitude into its lat/long line.
        assertTrue(d.tap("iv_watermark"));
        assertTrue(d.tap("工程记录"));
        assertTrue(d.tap("symb_project_recoder_1"));
        waitFor(() -> watermark() instanceof Project_01);
        assertTrue(d.tap("wm_editor"));
        editValue("经度", ".");
        assertTrue(d.tap("iv_save"));
        assertTrue(d.tap("btn_left"));  // use a free edit
        assertEquals("", ((TextView) watermark().findViewById(cn.belvalin.daoban.R.id.tv_latlang)).getText().toString());
    }

    @Test
    public void homeManagerTemplateShowsTheFixedPlace() {
        assertTrue(d.tap("iv_watermark"));
        assertTrue(d.tap("物业管理"));
        assertTrue(d.tap("symb_home_manager_2"));
        waitFor(() -> watermark() instanceof Home_02);
        TextView place = watermark().findViewById(cn.belvalin.daoban.R.id.tv_location);
        waitFor(() -> "地点: 杭州市.西湖区.文三路".equals(place.getText().toString()));
    }

    @Test
    public void fieldCanBeEditedAndIsShown() {
        assertTrue(d.tap("wm_editor"));
        editInput("备注", "巡检三号楼");
        assertTrue(d.tap("iv_save"));
        assertNotNull(text(watermark(), "巡检三号楼"));
        // Redrawn from the model, the place keeps its one flag.
        assertEquals("地点：杭州市.西湖区.文三路",
                ((TextView) watermark().findViewById(cn.belvalin.daoban.R.id.tv_location)).getText().toString());
        assertEquals(null, d.find("iv_save"));
    }

    @Test
    public void freeEditsRunOutThenVipIsAsked() {
        for (int i = 0; i < 3; i++) {
            watermark().performClick();   // a tap on the watermark opens its editor
            d.settle();
            editValue("地点", "工地" + i);
            assertTrue(d.tap("iv_save"));
            assertNotNull("free-edit notice", d.find("btn_left"));
            assertTrue(d.tap("btn_left"));  // use a free edit
            assertNotNull(text(watermark(), "工地" + i));
        }
        // No free edit left and not paid: a value row now asks for VIP instead of opening its input.
        watermark().performClick();
        d.settle();
        row("地点", ItemEditorView.class).performClick();
        d.settle();
        assertTrue("VIP page", d.top() instanceof VipUpdateActivity2);
    }

    @Test
    public void photoIsTakenAndSavedWithWatermark() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertTrue(d.tap("iv_kaca"));
        waitFor(() -> d.top() instanceof CameraShowPage);
        assertTrue(d.tap("save"));
        waitFor(() -> d.top() instanceof MainActivity);

        File[] saved = dcim.listFiles((dir, name) -> name.endsWith(".jpeg"));
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        assertEquals(1, LitePal.count(MediaModel.class));

        Bitmap photo = decode(saved[0]);
        assertNotNull(photo);
        int preview = CameraRecordGLSurfaceView.BACK_PREVIEW_COLOR;
        assertTrue("plain preview around the watermark", near(photo.getPixel(photo.getWidth() - 4, 4), preview));
        assertTrue("watermark drawn into the photo", countOff(photo, preview) > 500);
    }

    @Test
    public void localImageIsWatermarkedAndSaved() throws Exception {
        int plain = Color.rgb(0x20, 0x90, 0x40);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File source = new File(pictures, "site.png");
        source.getParentFile().mkdirs();
        Bitmap image = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        image.eraseColor(plain);
        try (FileOutputStream out = new FileOutputStream(source)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The media store knows the picture.
        MediaStoreImages.path = source.getAbsolutePath();
        Robolectric.setupContentProvider(MediaStoreImages.class, MediaStore.AUTHORITY);

        assertTrue(d.tap("iv_album"));
        waitFor(() -> {
            View grid = d.find("rv_medias");
            return grid instanceof RecyclerView && ((RecyclerView) grid).getChildCount() == 1;
        });
        ((RecyclerView) d.find("rv_medias")).getChildAt(0).performClick();
        d.settle();
        assertTrue(d.tap("next"));
        waitFor(() -> d.top() instanceof LocalImagePage);

        assertTrue(d.tap("iv_watermark"));
        assertTrue(d.tap("symb_work_recoder_1"));
        waitFor(() -> watermark() instanceof Work_01);
        clickWatermark();
        editInput("备注", "现场照片");
        assertTrue(d.tap("iv_save"));
        assertNotNull(text(watermark(), "现场照片"));

        assertTrue(d.tap("common_tv_right"));
        File dir = new File(pictures, "mysy");
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1
                && !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(dir.listFiles()[0].getAbsolutePath()));
        Bitmap saved = decode(dir.listFiles()[0]);
        assertEquals(600, saved.getWidth());
        assertEquals(800, saved.getHeight());
        assertTrue(near(saved.getPixel(596, 4), plain));
        assertTrue("watermark drawn into the image", countOff(saved, plain) > 500);
    }

    @Test
    public void olderCameraFragmentOpensInItsHost() {
        Activity from = d.top();
        CameraByOpenGlActivity.actionStart(from, "x", "工作记录");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("registered", app.getPackageManager().resolveActivity(next, 0));
        AppCompatActivity host = (AppCompatActivity) d.start(next);
        d.settle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(cn.belvalin.daoban.R.id.fragment) instanceof CameraByOpenGlActivity);
        assertNotNull(d.find("aco_iv_take_picture"));
    }

    @Test
    public void olderCameraFragmentTakesWatermarkedPhotoWhenHosted() throws Exception {
        // Nothing in the app hosts it: a plain activity adds it, as its host would.
        AppCompatActivity host = (AppCompatActivity) d.start(new Intent(app, AppCompatActivity.class));
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CameraByOpenGlActivity()).commitNow();
        d.settle();
        assertTrue(d.tap("aco_iv_take_picture"));
        waitFor(() -> d.top() instanceof CameraFinishActivity);
        Activity screen = d.top();
        ImageView shown = screen.findViewById(cn.belvalin.daoban.R.id.iv_photo);
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
        Bitmap photo = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        int preview = CameraRecordGLSurfaceView.BACK_PREVIEW_COLOR;
        assertTrue("plain preview around the watermark", near(photo.getPixel(photo.getWidth() - 4, 4), preview));
        assertTrue("watermark drawn into the photo", countOff(photo, preview) > 500);

        File taken = new File(screen.getIntent().getStringExtra("photoPath"));
        assertTrue(d.tap("重拍"));
        assertTrue(screen.isFinishing());
        assertTrue(d.top() == host);
        assertFalse("the retaken photo is dropped", taken.exists());
    }

    /** The device's geocoder: knows the address of the test's position. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static List<Address> known = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return known;
        }
    }

    /** The device's media store, holding the one picture of the test. */
    public static class MediaStoreImages extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.TITLE, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED});
            if (path != null && uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                long now = System.currentTimeMillis() / 1000;
                rows.addRow(new Object[]{1, path, "site", "image/png", now, new File(path).length(), now});
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- helpers ----

    private BaseWatermarkView watermark() {
        View container = d.find("sy_container");
        if (!(container instanceof ViewGroup) || ((ViewGroup) container).getChildCount() == 0) {
            return null;
        }
        View child = ((ViewGroup) container).getChildAt(0);
        return child instanceof BaseWatermarkView ? (BaseWatermarkView) child : null;
    }

    private boolean clickWatermark() {
        watermark().performClick();
        d.settle();
        return true;
    }

    private static TextView text(View root, String contained) {
        if (root == null) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(contained)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), contained);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The editor row (of the class) whose header is the text. */
    private View row(String header, Class<? extends View> type) {
        View row = d.find(header);
        while (row != null && !type.isInstance(row)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        assertNotNull(header, row);
        return row;
    }

    /** Taps the editor's input row with the header, types the text in the input dialog, confirms. */
    private void editInput(String header, String value) {
        row(header, ItemInputView.class).findViewById(cn.belvalin.daoban.R.id.tv_content).performClick();
        d.settle();
        assertTrue(d.type("et_content", value));
        assertTrue(d.tap("btn_ok"));
    }

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** Opens the editor, picks a day next to today on the date wheels, saves with a free edit. */
    private Calendar pickOtherDay() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 1 : -1);
        assertTrue(d.tap("wm_editor"));
        row("日期", ItemEditorView.class).performClick();
        d.settle();
        List<WheelView> wheels = new ArrayList<>();
        collect(d.topRoot(), WheelView.class, wheels);
        wheels.get(2).setValue(day.get(Calendar.DAY_OF_MONTH));
        assertTrue(d.tap("确定"));
        assertTrue(d.tap("iv_save"));
        assertTrue(d.tap("btn_left"));
        return day;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Taps the editor's value row with the header, types the text in the input dialog, confirms. */
    private void editValue(String header, String value) {
        row(header, ItemEditorView.class).performClick();
        d.settle();
        assertTrue(d.type("et_content", value));
        assertTrue(d.tap("btn_ok"));
    }

    private void drag(View v, int dy) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        float x = at[0] + 20;
        float y = at[1] + 20;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 6f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y + dy, 0));
        d.settle();
    }

    /** Lets the app's delayed posts, threads and started screens run until the condition holds. */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            d.settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out on " + d.top() + " " + d.texts(), condition.getAsBoolean());
    }

    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 30;
    }

    private static int countOff(Bitmap bitmap, int plain) {
        int off = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                if (!near(bitmap.getPixel(x, y), plain)) {
                    off++;
                }
            }
        }
        return off;
    }
}
