package cn.belvalin.daoban.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.common.tang.activity.AppHelpActivity;
import com.common.tang.activity.SettingActivity2;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;

/** Two screens that only the host opens: the help picture of a type, and clearing the cache. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpAndClearCacheTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @Test
    public void helpShowsThePictureOfItsType() {
        Activity help = driver.start(new Intent(driver.app(), AppHelpActivity.class).putExtra("help_type", "qq"));
        ImageView image = help.findViewById(R.id.imageView_common_help);
        for (long end = System.currentTimeMillis() + 10000; image.getDrawable() == null && System.currentTimeMillis() < end; ) {
            driver.settle();
        }
        Drawable picture = image.getDrawable();
        assertNotNull(picture);
        // The API replacement's placeholder for TYPE_QQ is one solid colour.
        Bitmap drawn = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, 8, 8);
        picture.draw(new Canvas(drawn));
        assertEquals(Color.rgb(0x5B, 0x8D, 0xEF), drawn.getPixel(4, 4));
    }

    @Test
    public void clearingTheCacheTellsItsSizeInMb() throws Exception {
        File cache = new File(driver.app().getCacheDir(), "pages.bin");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(new byte[1536 * 1024]);
        }
        driver.start(new Intent(driver.app(), SettingActivity2.class));
        driver.settle();
        assertTrue(driver.tap("menu_clear_cache"));
        assertNotNull(driver.texts().toString(), driver.find("成功清除缓存1.50M，"));
        assertFalse(cache.exists());
    }
}
