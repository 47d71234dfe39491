/*
 * Checks under Robolectric that every generated image and raw resource id resolves back to its own
 * name and actually loads, and that the application's icon and banner are the expected resources.
 */
package com.bratera.candyslingshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    private void assertEachIdReachesItsName(Class<?> type) throws Exception {
        for (Field field : type.getFields()) {
            // Passing null works because the fields of the generated resource classes are static.
            int id = field.getInt(null);
            // The expected name is built from the simple class name, so R.drawable.banner must
            // resolve to "com.bratera.candyslingshot:drawable/banner".
            assertEquals("com.bratera.candyslingshot:" + type.getSimpleName() + "/" + field.getName(),
                    resources.getResourceName(id));
            // Raw files are not drawables, so opening and closing a stream is what proves they
            // load.
            if (type == R.raw.class) resources.openRawResource(id).close();
            else assertNotNull(resources.getDrawable(id, null));
        }
    }

    @Test
    public void imagesLoadByTheirIds() throws Exception {
        assertEachIdReachesItsName(R.drawable.class);
        assertEachIdReachesItsName(R.mipmap.class);
    }

    @Test
    public void rawFilesOpenByTheirIds() throws Exception {
        assertEachIdReachesItsName(R.raw.class);
    }

    @Test
    public void manifestNamesIconAndBanner() {
        assertEquals(R.mipmap.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
        assertEquals(R.drawable.banner, RuntimeEnvironment.getApplication().getApplicationInfo().banner);
    }
}
