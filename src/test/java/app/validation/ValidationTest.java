package app.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.io.StringReader;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import report.ThreadEntry;

public class ValidationTest {

    @Test
    public void divValidatorAcceptsAndRejectsByItsKindsRule() {
        // The int picks the rule, as the asserts show. 17 accepts non-negative longs, 18 accepts
        // non-empty strings, and 0 accepts non-empty lists.
        ValueValidator<Object> count = new IndicatorValidator(17), text = new IndicatorValidator(18);
        ListValidator<Object> items = new IndicatorValidator(0);
        assertTrue(count.isValid(0L));
        assertFalse(count.isValid(-1L));
        assertTrue(text.isValid("id"));
        assertFalse(text.isValid(""));
        assertTrue(items.isValid(List.of(1)));
        assertFalse(items.isValid(Collections.emptyList()));
        // A value of the wrong type is cast, not checked, so it throws instead of returning false.
        assertThrows(ClassCastException.class, () -> count.isValid("1"));
    }

    @Test
    public void parseReadsAThreadEntryAndNamesTheMissingFields() throws Exception {
        // Unknown keys such as "extra" are skipped and key order does not matter. Frame numbers
        // come back as `Long`.
        ThreadEntry entry = (ThreadEntry) new ServiceDispatcher(0).parse(new JsonReader(new StringReader(
                "{\"importance\":4,\"extra\":[1],\"name\":\"main\",\"frames\":[{\"pc\":16,\"symbol\":\"run\"}]}")));
        assertEquals("main", entry.name);
        assertEquals(4, entry.importance);
        assertEquals(Map.of("pc", 16L, "symbol", "run"), entry.frames.get(0));

        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new ServiceDispatcher(0)
                .parse(new JsonReader(new StringReader("{\"name\":\"main\"}"))));
        // Every missing required property is named in one message, space-separated, in this order.
        assertEquals("Missing required properties: importance frames", e.getMessage());
    }
}
