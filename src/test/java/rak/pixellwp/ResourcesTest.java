/*
 * Robolectric tests that check the app's compiled resources load through the Android Resources
 * API: strings, arrays, colours, themes, layouts, mipmaps and XML files. The last checks compare
 * the R class with an aapt-generated R.java and show that a resource id fails when asked for as
 * another type. Each test reads from the shared application context and its Resources, so the
 * tests can run in any order.
 */
package rak.pixellwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  /**
   * Namespace URI that getAttributeResourceValue needs to read android: attributes from compiled
   * XML.
   */
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";

  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void stringsAndArraysResolve() throws Exception {
    assertEquals("Pixel Live Wallpaper", context.getString(R.string.app_name));
    // Reflects over every public field of R.string; getInt(null) reads the static id, and the
    // field name is the assertion message, so a blank string reports its own name.
    for (Field field : R.string.class.getFields()) {
      assertFalse(field.getName(), resources.getString(field.getInt(null)).isEmpty());
    }
    // Each ImageType label must pair with one ImageTypeValues entry, so the two arrays must have
    // equal length.
    assertEquals(resources.getStringArray(R.array.ImageType).length,
        resources.getStringArray(R.array.ImageTypeValues).length);
    assertEquals(4, resources.getStringArray(R.array.WeatherTypes).length);
  }

  @Test
  public void colourAndThemesResolve() {
    // The literal is ARGB with full alpha; it is a negative int in Java but compares bit for bit
    // with getColor's result.
    assertEquals(0xFF6200EE, context.getColor(R.color.purple_500));
    Resources.Theme app = resources.newTheme();
    app.applyStyle(R.style.Theme_PixelLwpApp, true);
    // Values come back in the order of the attribute array, so index 0 is colorPrimary; the
    // default 0 makes an unresolved attribute fail the assert.
    TypedArray primary = app.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    assertEquals(0xFF6200EE, primary.getColor(0, 0));
    Resources.Theme translucent = resources.newTheme();
    translucent.applyStyle(R.style.Theme_AppCompat_Translucent, true);
    TypedArray window = translucent.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
    assertTrue(window.getBoolean(0, false));
  }

  @Test
  public void layoutsInflateWithTheirIds() {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated with a null root, so findViewById searches the layout's own root view.
    TextView credits = inflater.inflate(R.layout.credits, null).findViewById(R.id.credits);
    assertEquals(context.getString(R.string.credits), credits.getText().toString());
    Button reset = inflater.inflate(R.layout.bug_report, null).findViewById(R.id.resetButton);
    assertEquals(context.getString(R.string.cancel), reset.getText().toString());
    ViewGroup preload = (ViewGroup) inflater.inflate(R.layout.preload, null);
    // Relies on the Button being the third child (index 2); reordering the layout breaks the cast
    // or the text check.
    assertEquals(context.getString(R.string.preloadButton), ((Button) preload.getChildAt(2)).getText().toString());
  }

  @Test
  public void mipmapsDecode() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Turning off density scaling keeps the decoded width equal to the image file's pixel width,
    // whatever the test density.
    options.inScaled = false;
    for (int id : new int[] {R.mipmap.mirror_lake_logo, R.mipmap.mirror_lake_logo_square}) {
      Bitmap bitmap = BitmapFactory.decodeResource(resources, id, options);
      assertEquals(48, bitmap.getWidth());
    }
  }

  @Test
  public void xmlFilesParse() throws Exception {
    List<String> prefs = new ArrayList<>();
    XmlResourceParser parser = resources.getXml(R.xml.cycling_prefs);
    // Records "tag:entries id" for each start tag, with 0 when the attribute is absent, so the
    // root PreferenceScreen yields "PreferenceScreen:0".
    for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
      if (event == XmlPullParser.START_TAG) {
        prefs.add(parser.getName() + ":" + parser.getAttributeResourceValue(ANDROID, "entries", 0));
      }
    }
    assertEquals("PreferenceScreen:0", prefs.get(0));
    assertTrue(prefs.contains("ListPreference:" + R.array.ImageType));
    assertTrue(prefs.contains("ListPreference:" + R.array.WeatherTypes));

    XmlResourceParser wallpaper = resources.getXml(R.xml.cycling_wallpaper);
    // Skips prolog events up to the first start tag, which is the root element.
    while (wallpaper.next() != XmlPullParser.START_TAG) {}
    assertEquals("wallpaper", wallpaper.getName());
    assertEquals(R.string.wallpaper_description,
        wallpaper.getAttributeResourceValue(ANDROID, "description", 0));
    assertEquals(R.mipmap.mirror_lake_logo, wallpaper.getAttributeResourceValue(ANDROID, "thumbnail", 0));
  }

  @Test
  public void androidxViewTreeIdsAreTagKeys() {
    View view = new View(context);
    Object owner = new Object();
    // Tags are set with ids from three ktx R classes and read back with fragment ktx ids, so the
    // test passes only if those ids share the same numeric values.
    view.setTag(androidx.lifecycle.ktx.R.id.view_tree_lifecycle_owner, owner);
    view.setTag(androidx.lifecycle.viewmodel.ktx.R.id.view_tree_view_model_store_owner, "store");
    view.setTag(androidx.savedstate.ktx.R.id.view_tree_saved_state_registry_owner, "registry");
    assertSame(owner, view.getTag(androidx.fragment.ktx.R.id.view_tree_lifecycle_owner));
    assertEquals("store", view.getTag(androidx.fragment.ktx.R.id.view_tree_view_model_store_owner));
    assertEquals("registry", view.getTag(androidx.fragment.ktx.R.id.view_tree_saved_state_registry_owner));
  }

  @Test
  public void aaptRHoldsTheCommittedIds() throws Exception {
    Map<String, Integer> generated = new TreeMap<>();
    String type = null;
    // Group 1 captures a nested class name; groups 2 and 3 capture a field name and its hex value,
    // which is credited to the last class seen. For example, "class string" then "app_name=0x..."
    // gives the key "string.app_name".
    Matcher matcher = Pattern.compile("class (\\w+)|(\\w+)=0x(\\p{XDigit}+);")
        .matcher(new String(Files.readAllBytes(Paths.get("target/aapt-r/R.java")), "UTF-8"));
    while (matcher.find()) {
      if (matcher.group(1) != null) {
        type = matcher.group(1);
      } else {
        // parseUnsignedInt accepts values above 0x7FFFFFFF, such as ffffffff giving -1, where
        // parseInt would throw.
        generated.put(type + "." + matcher.group(2), Integer.parseUnsignedInt(matcher.group(3), 16));
      }
    }
    Map<String, Integer> committed = new TreeMap<>();
    for (Class<?> nested : R.class.getClasses()) {
      for (Field field : nested.getFields()) {
        // Keys use the same "type.name" form as the parsed file; sorted maps make a failure
        // message easy to compare.
        committed.put(nested.getSimpleName() + "." + field.getName(), field.getInt(null));
      }
    }
    assertEquals(committed, generated);
  }

  @Test(expected = Resources.NotFoundException.class)
  public void idOfAnotherTypeIsNotFound() {
    // A string id asked for as a colour must throw rather than return a value.
    context.getColor(R.string.app_name);
  }
}
