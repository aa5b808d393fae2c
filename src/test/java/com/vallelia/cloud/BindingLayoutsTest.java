package com.vallelia.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.databinding.ChatTitleLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every compiled view binding inflates its layout and finds each view it binds. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        String self = ChatTitleLayoutBinding.class.getName().replace('.', '/') + ".class";
        Path dir = Paths.get(getClass().getClassLoader().getResource(self).toURI());
        for (int i = self.split("/").length; i > 0; i--) dir = dir.getParent();
        Path classes = dir;
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            files.map(p -> classes.relativize(p).toString().replace(File.separatorChar, '/'))
                    .filter(p -> p.matches("com/(chat|vallelia)/.*/databinding/\\w+Binding\\.class"))
                    .forEach(p -> names.add(p.substring(0, p.length() - 6).replace('/', '.')));
        }
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                ViewBinding binding = (ViewBinding) Class.forName(name).getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (binding.getRoot() == null) failures.add(name + ": no root");
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(names.size() > 200);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
