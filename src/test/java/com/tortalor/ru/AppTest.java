/*
 * Checks under Robolectric that every generated resource ID maps back to its own package-qualified
 * name, and that the app's label, icon, theme and C2D_MESSAGE permission are as expected.
 */
package com.tortalor.ru;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void packagedAppMatchesIds() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // For example, drawable's app_icon field must resolve to
                // "com.tortalor.ru:drawable/app_icon"; getInt(null) works because R fields are
                // static.
                assertEquals("com.tortalor.ru:" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
        var info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // Throws NameNotFoundException if the permission is undeclared, failing the test.
        app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
    }
}
