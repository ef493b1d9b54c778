/*
 * Collects several roles behind one kind-selected class. Kind 7 builds a version publisher with a
 * lazily created shared registry. Kind 9 and other kinds produce components through registrar
 * factories. A JSON object parser builds a thread entry, and value checks run against visibility,
 * size, variable and parser classes. Static helpers locate a message TextView, do a linear
 * rescale, join strings and copy maps. The Task continuation ignores its input. Only create and
 * isValid read the kind; parse and then behave the same for every instance.
 */
package app.validation;

import android.util.JsonReader;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.JsonTemplateParser;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSizeTemplate;
import com.yandex.div2.IntegerVariableTemplate;
import com.yandex.div2.StrVariable;
import com.yandex.div2.UrlVariable;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;

import components.ComponentCreator;
import components.ComponentLookup;
import json.ReportJsonReader;
import parsers.ElementParser;
import platform.LibraryVersion;
import platform.LibraryVersionPublisher;
import platform.LibraryVersionRegistry;
import report.ThreadEntry;
import xml.XmlParser;

public final class ServiceDispatcher implements ValueValidator, ComponentCreator, Continuation, ReportJsonReader.ObjectParser {
  /**
   * Read by create and isValid; kinds 7 and 9 matter to create, and 0 through 6 and 18 to isValid.
   */
  public final int kind;

  public ServiceDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Returns the TextView that should carry a message: either the view itself or a descendant with
   * id android.R.id.message.
   */
  public static TextView findMessageView(View view) {
    if (view instanceof TextView) {
      // An id of -1 means the view has none, so it is given android.R.id.message; a view already
      // carrying some other id is rejected with an exception rather than silently renumbered.
      if (view.getId() == -1) {
        view.setId(android.R.id.message);
      } else if (view.getId() != android.R.id.message) {
        throw new IllegalArgumentException("You must set the ID value of TextView to android.R.id.message");
      }
      return (TextView)view;
    }
    // For a non-TextView, the search uses findViewById, which can match the view itself or any
    // descendant; a missing match or one of the wrong type throws.
    View child = view.findViewById(android.R.id.message);
    if (!(child instanceof TextView)) {
      throw new IllegalArgumentException("You must include a TextView with an ID value of android.R.id.message");
    }
    return (TextView)child;
  }

  // Shifts value by origin, scales it and adds offset.
  public static float scaleOffset(float value, float origin, float scale, float offset) {
    // Example: value 5, origin 1, scale 2, offset 3 gives (5 - 1) * 2 + 3 = 11.
    return (value - origin) * scale + offset;
  }

  public static StringBuilder concatToBuilder(String first, String second) {
    return new StringBuilder().append(first).append(second);
  }

  /**
   * Appends the list's string form and then the separator, and returns the whole builder text,
   * including anything the builder held before.
   */
  public static String appendJoined(StringBuilder builder, List list, char sep) {
    builder.append(list).append(sep);
    return builder.toString();
  }

  public static Map unmodifiableCopy(HashMap map) {
    // Copying first means later changes to the source map do not show in the result; writes to the
    // returned map throw UnsupportedOperationException.
    return Collections.unmodifiableMap(new HashMap(map));
  }

  public static int attributeOrdinal(Attributes attributes, int index) {
    // Converts the attribute's local name at index to an XmlParser.AttributeName constant and
    // returns its ordinal.
    return XmlParser.AttributeName.fromString(attributes.getLocalName(index)).ordinal();
  }

  @Override
  public Object create(ComponentLookup ham) {
    switch (this.kind) {
      case 7:
        // Kind 7 gathers every registered LibraryVersion component and pairs the set with the
        // shared registry.
        Set set = ham.getAll(LibraryVersion.class);
        LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
        // The lazy creation checks twice. The first check skips the lock once the registry exists.
        // The second check, made inside the lock, stops two threads that both saw null from each
        // creating a registry.
        if (registry == null)
          synchronized (LibraryVersionRegistry.class) {
            registry = LibraryVersionRegistry.instance;
            if (registry == null) {
              LibraryVersionRegistry created = new LibraryVersionRegistry();
              registry = created;
              LibraryVersionRegistry.instance = created;
            }
          }
        return new LibraryVersionPublisher(set, registry);
      case 9:
        return AbtRegistrar.a(ham);
    }
    // Kind 9 uses the A/B testing registrar; every other kind, including those meant for isValid,
    // gets the installations registrar.
    return FirebaseInstallationsRegistrar.a(ham);
  }

  @Override
  public Object parse(JsonReader jsonReader) throws IOException {
    // Reads one JSON object; name, importance and frames may arrive in any order, and unknown keys
    // are skipped so extra fields do not break parsing.
    jsonReader.beginObject();
    String str = null;
    Integer importance = null;
    List list = null;
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      switch (name) {
        case "frames":
          // Frame elements are parsed with ElementParser kind 2, and a null array result is
          // rejected at once.
          list = ReportJsonReader.parseArray(jsonReader, new ElementParser(2));
          if (list == null)
            throw new NullPointerException("Null frames");
          break;
        case "name":
          str = jsonReader.nextString();
          if (str == null)
            throw new NullPointerException("Null name");
          break;
        case "importance":
          // nextInt autoboxes into importance, so the null check below tells whether the key was
          // present at all.
          importance = jsonReader.nextInt();
          break;
        default:
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    String missing;
    // Builds one message listing every absent field in a fixed order; for example, with name and
    // frames missing it reads "Missing required properties: name frames".
    if (str == null) {
      missing = " name";
    } else {
      missing = "";
    }
    if (importance == null)
      missing = missing.concat(" importance");
    if (list == null)
      missing = missing.concat(" frames");
    if (!missing.isEmpty())
      throw new IllegalStateException("Missing required properties:".concat(missing));
    // Unboxing importance is reached only after the check above has proved it non-null.
    return new ThreadEntry(str, importance.intValue(), list);
  }

  @Override
  public boolean isValid(Object sequence) {
    // Kinds 7 through 17 and 19 onward have no case here and use the template parser check; every
    // branch casts first, so a wrong type throws ClassCastException.
    switch (this.kind) {
      case 0:
        return DivVisibilityAction.e((Long)sequence);
      case 1:
        return DivVisibilityActionTemplate.e((String)sequence);
      case 2:
        return DivVisibilityActionTemplate.c((Long)sequence);
      case 3:
        return DivWrapContentSizeTemplate.ConstraintSizeTemplate.a((Long)sequence);
      case 4:
        return IntegerVariableTemplate.b((String)sequence);
      case 5:
        return StrVariable.a((String)sequence);
      case 6:
        return UrlVariable.a((String)sequence);
      case 18:
        return JsonParser.d((String)sequence);
      default:
        return JsonTemplateParser.a((String)sequence);
    }
  }

  @Override
  public Object then(Task task) {
    // The task is never inspected; the continuation always yields -1, boxed as an Integer.
    return -1;
  }
}
