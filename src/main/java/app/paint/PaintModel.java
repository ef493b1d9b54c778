package app.paint;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A painting read from its SVG. Every filled shape is a region to colour, numbered by the place of
 * its fill in the colour file (colours missing there are numbered after it, in order of first use);
 * stroked shapes are line art. Region ids are the regions' order in the file.
 */
public class PaintModel {
    public static PaintLoader currentTask;
    public final ArrayList<PaintRegion> regions = new ArrayList<>();
    /** Regions still unpainted, by colour key ("#rrggbb") and by colour number. */
    public final HashMap<String, List<PaintRegion>> regionsByKey = new HashMap<>();
    public final HashMap<String, List<PaintRegion>> regionsByColor = new HashMap<>();
    /**
     * Parallel lists: the path at index i is stroked with the paint at index i.
     */
    final ArrayList<Path> lines = new ArrayList<>();
    final ArrayList<Paint> linePaints = new ArrayList<>();
    float width;
    float height;
    /** Regions are rasterised for hit tests on a grid of 2048 cells along the longer side. */
    float gridScale;

    public static class PaintItem {
        public int index;
        public String color;
        public boolean selected;
        public boolean finished;
    }

    public static class PaintRegion {
        /**
         * Index in regions, which is also the id used in paintedKeys.
         */
        public int regionId;
        public Path path;
        public String colorCode;
        String color;
        final RectF bounds = new RectF();
        /**
         * Rasterised in grid units (gridScale), while bounds stay in picture units.
         */
        final Region area = new Region();
        float labelX;
        float labelY;
        /**
         * 0 when no grid point of the bounds fell inside the region, so its number never shows.
         */
        float labelSize;
    }

    public void recycle() {
        regions.clear();
        lines.clear();
        linePaints.clear();
        regionsByKey.clear();
        regionsByColor.clear();
    }

    /** Puts every region back among the unpainted ones. */
    void reset() {
        // Rebuilt in the order of regions, so the unpainted lists keep file order.
        regionsByKey.clear();
        regionsByColor.clear();
        for (PaintRegion region : regions) {
            List<PaintRegion> byKey = regionsByKey.get(region.color);
            if (byKey == null) regionsByKey.put(region.color, byKey = new ArrayList<>());
            byKey.add(region);
            List<PaintRegion> byColor = regionsByColor.get(region.colorCode);
            if (byColor == null) regionsByColor.put(region.colorCode, byColor = new ArrayList<>());
            byColor.add(region);
        }
    }

    boolean contains(PaintRegion region, float x, float y) {
        // The bounds test is a cheap reject before the raster lookup. With gridScale 2.56, x =
        // 100.4 falls in cell 257.
        return region.bounds.contains(x, y) && region.area.contains((int) (x * gridScale), (int) (y * gridScale));
    }

    static PaintModel parse(InputStream svg, List<PaintItem> palette) throws Exception {
        PaintModel model = new PaintModel();
        HashMap<String, String> numbers = new HashMap<>();
        // Palette colours must be in the "#rrggbb" lower-case form that color() produces, or they
        // will not match.
        for (PaintItem item : palette) {
            numbers.put(item.color, String.valueOf(item.index));
        }
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(svg, null);
        // Every start tag pushes and every end tag pops, which the pull parser also reports for
        // empty elements. This restores the parent style for the next sibling.
        ArrayDeque<Style> parents = new ArrayDeque<>();
        Style style = new Style(null);
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG) {
                style = parents.pop();
            } else if (event == XmlPullParser.START_TAG) {
                parents.push(style);
                style = new Style(style);
                String tag = parser.getName();
                // Only the root svg: parents holds just the document default after the push.
                if (tag.equals("svg") && parents.size() == 1) {
                    float[] viewBox = numbers(parser.getAttributeValue(null, "viewBox"));
                    if (viewBox.length == 4) {
                        // Moves the viewBox origin to 0,0. The width and height then come from the
                        // viewBox, not the attributes.
                        style.matrix.setTranslate(-viewBox[0], -viewBox[1]);
                        model.width = viewBox[2];
                        model.height = viewBox[3];
                    } else {
                        model.width = number(parser, "width");
                        model.height = number(parser, "height");
                    }
                }
                // Hidden is inherited, so nothing under defs, clipPath, mask or symbol becomes a
                // shape.
                style.hidden |= tag.equals("defs") || tag.equals("clipPath") || tag.equals("mask") || tag.equals("symbol");
                // Attributes apply in document order, so a later one overrides an earlier one,
                // including those inside "style".
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    style.set(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                // null for tags that are not shapes, such as g.
                Path path = style.hidden ? null : shape(tag, parser);
                if (path != null) {
                    model.add(path, style, numbers);
                }
            }
        }
        // Runs after every region is known, because layout may size the picture from their bounds.
        model.layout();
        model.reset();
        return model;
    }

    void add(Path path, Style style, HashMap<String, String> numbers) {
        // Transformed in place into picture units. The same Path can serve as both region and line
        // art.
        path.transform(style.matrix);
        if (style.evenOdd) {
            path.setFillType(Path.FillType.EVEN_ODD);
        }
        // Fill and stroke are independent: one shape can be a region and line art at once.
        if (!"none".equals(style.fill)) {
            PaintRegion region = new PaintRegion();
            region.regionId = regions.size();
            region.path = path;
            region.color = style.fill;
            region.colorCode = numbers.get(style.fill);
            if (region.colorCode == null) {
                // With 12 distinct palette colours, the first colour missing from the palette gets
                // 13 and the next 14.
                numbers.put(style.fill, region.colorCode = String.valueOf(numbers.size() + 1));
            }
            path.computeBounds(region.bounds, true);
            regions.add(region);
        }
        if (!"none".equals(style.stroke)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor(style.stroke));
            // Scales the width by the transform: scale(2) with stroke-width 1.5 gives 3.
            paint.setStrokeWidth(style.matrix.mapRadius(style.strokeWidth));
            lines.add(path);
            linePaints.add(paint);
        }
    }

    /** Sizes the picture when the SVG gives no size, and places each region's number inside it. */
    void layout() {
        if (width <= 0 || height <= 0) {
            RectF all = new RectF();
            for (PaintRegion region : regions) all.union(region.bounds);
            // Uses the right and bottom edges, so the origin stays at 0,0.
            width = Math.max(1, all.right);
            height = Math.max(1, all.bottom);
        }
        // 800 units along the longer side give 2.56.
        gridScale = 2048F / Math.max(width, height);
        Matrix grid = new Matrix();
        grid.setScale(gridScale, gridScale);
        // One extra cell each way, so points exactly on the far edge still fall inside the clip.
        Region clip = new Region(0, 0, (int) (width * gridScale) + 1, (int) (height * gridScale) + 1);
        Path scaled = new Path();
        for (PaintRegion region : regions) {
            // Writes into scaled and leaves region.path unchanged. scaled is reused for every
            // region.
            region.path.transform(grid, scaled);
            region.area.setPath(scaled, clip);
            RectF b = region.bounds;
            // The number goes on the cell of a 9×9 grid over the bounds nearest the centre that
            // lies inside the region; off the centre it is drawn smaller.
            float best = Float.MAX_VALUE;
            for (int i = 0; i <= 8; i++) {
                for (int j = 0; j <= 8; j++) {
                    float x = b.left + b.width() * i / 8, y = b.top + b.height() * j / 8;
                    float distance = (x - b.centerX()) * (x - b.centerX()) + (y - b.centerY()) * (y - b.centerY());
                    if (distance < best && contains(region, x, y)) {
                        best = distance;
                        region.labelX = x;
                        region.labelY = y;
                    }
                }
            }
            // Bounds of 40×20 give 10 when the centre is inside and 5 otherwise.
            region.labelSize = best == Float.MAX_VALUE ? 0 : Math.min(b.width(), b.height()) / (best == 0 ? 2 : 4);
        }
    }

    static Path shape(String tag, XmlPullParser p) {
        Path path = new Path();
        switch (tag) {
            case "path":
                pathData(path, p.getAttributeValue(null, "d"));
                break;
            case "rect":
                path.addRect(number(p, "x"), number(p, "y"), number(p, "x") + number(p, "width"), number(p, "y") + number(p, "height"), Path.Direction.CW);
                break;
            case "circle":
                path.addCircle(number(p, "cx"), number(p, "cy"), number(p, "r"), Path.Direction.CW);
                break;
            case "ellipse":
                path.addOval(number(p, "cx") - number(p, "rx"), number(p, "cy") - number(p, "ry"), number(p, "cx") + number(p, "rx"), number(p, "cy") + number(p, "ry"), Path.Direction.CW);
                break;
            case "polygon":
            case "polyline":
                float[] points = numbers(p.getAttributeValue(null, "points"));
                // A trailing odd number is ignored. Fewer than two numbers leave an empty path.
                for (int i = 0; i + 1 < points.length; i += 2) {
                    if (i == 0) path.moveTo(points[0], points[1]);
                    else path.lineTo(points[i], points[i + 1]);
                }
                if (tag.equals("polygon")) path.close();
                break;
            default:
                return null;
        }
        return path;
    }

    /** Path data: M, L, H, V, C, S, Q, T and Z, absolute and relative; an arc becomes a line to its end. */
    static void pathData(Path path, String d) {
        Scanner s = new Scanner(d);
        // Numbers before any letter are read as a moveto.
        char command = 'M', previous = ' ';
        float x = 0, y = 0, startX = 0, startY = 0, controlX = 0, controlY = 0;
        while (s.skip()) {
            char c = d.charAt(s.i);
            if (Character.isLetter(c)) {
                command = c;
                s.i++;
            } else if (command == 'Z' || command == 'z') {
                throw new IllegalArgumentException("numbers after Z: " + d);
            }
            boolean relative = Character.isLowerCase(command);
            // Relative offsets come from the current point before this command.
            float ox = relative ? x : 0, oy = relative ? y : 0;
            char type = Character.toUpperCase(command);
            switch (type) {
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                case 'M':
                    path.moveTo(x = ox + s.num(), y = oy + s.num());
                    startX = x;
                    startY = y;
                    // Further coordinate pairs after a moveto are line-tos.
                    command = relative ? 'l' : 'L';
                    break;
                case 'L':
                    path.lineTo(x = ox + s.num(), y = oy + s.num());
                    break;
                case 'H':
                    path.lineTo(x = ox + s.num(), y);
                    break;
                case 'V':
                    path.lineTo(x, y = oy + s.num());
                    break;
                case 'C':
                case 'S': {
                    float x1 = x, y1 = y;
                    if (type == 'C') {
                        x1 = ox + s.num();
                        y1 = oy + s.num();
                    } else if (previous == 'C' || previous == 'S') {
                        x1 = 2 * x - controlX;
                        y1 = 2 * y - controlY;
                    }
                    controlX = ox + s.num();
                    controlY = oy + s.num();
                    path.cubicTo(x1, y1, controlX, controlY, x = ox + s.num(), y = oy + s.num());
                    break;
                }
                case 'Q':
                case 'T':
                    if (type == 'Q') {
                        controlX = ox + s.num();
                        controlY = oy + s.num();
                    } else if (previous == 'Q' || previous == 'T') {
                        controlX = 2 * x - controlX;
                        controlY = 2 * y - controlY;
                    } else {
                        controlX = x;
                        controlY = y;
                    }
                    path.quadTo(controlX, controlY, x = ox + s.num(), y = oy + s.num());
                    break;
                case 'A':
                    // Radii, rotation and the two flags are read and dropped.
                    s.num();
                    s.num();
                    s.num();
                    s.flag();
                    s.flag();
                    path.lineTo(x = ox + s.num(), y = oy + s.num());
                    break;
                default:
                    // An unknown command fails the whole parse.
                    throw new IllegalArgumentException("path command " + command);
            }
            previous = type;
        }
    }

    static float number(XmlPullParser p, String name) {
        String value = p.getAttributeValue(null, name);
        // A missing attribute reads as 0.
        return value == null ? 0 : new Scanner(value).num();
    }

    static float[] numbers(String value) {
        Scanner s = new Scanner(value);
        float[] out = new float[0];
        while (s.skip()) {
            out = Arrays.copyOf(out, out.length + 1);
            out[out.length - 1] = s.num();
        }
        return out;
    }

    /** "#rrggbb" in lower case, or "none". */
    static String color(String value) {
        String v = value.trim().toLowerCase(Locale.ROOT);
        // Paint servers such as url(#id) count as none, so such a shape becomes no region.
        if (v.equals("none") || v.startsWith("url")) return "none";
        // #abc expands to #aabbcc.
        if (v.matches("#[0-9a-f]{3}")) {
            v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
        }
        try {
            // Masking drops any alpha, so "#80ff0000" and "red" both give "#ff0000".
            return String.format("#%06x", Color.parseColor(v) & 0xFFFFFF);
        } catch (IllegalArgumentException e) {
            // Anything Color.parseColor rejects counts as black.
            return "#000000";
        }
    }

    /** The inherited presentation of an element: transform, fill, stroke. */
    static final class Style {
        final Matrix matrix = new Matrix();
        /**
         * SVG defaults: black fill, no stroke, width 1. Children copy their parent's values.
         */
        String fill = "#000000";
        String stroke = "none";
        float strokeWidth = 1;
        boolean evenOdd;
        boolean hidden;

        Style(Style parent) {
            if (parent != null) {
                matrix.set(parent.matrix);
                fill = parent.fill;
                stroke = parent.stroke;
                strokeWidth = parent.strokeWidth;
                evenOdd = parent.evenOdd;
                hidden = parent.hidden;
            }
        }

        void set(String name, String value) {
            switch (name) {
                case "fill":
                    fill = color(value);
                    break;
                case "stroke":
                    stroke = color(value);
                    break;
                case "stroke-width":
                    strokeWidth = new Scanner(value).num();
                    break;
                case "fill-rule":
                    // Any value other than evenodd means nonzero.
                    evenOdd = value.trim().equals("evenodd");
                    break;
                case "display":
                    // |= means a child can never show what an ancestor hid.
                    hidden |= value.trim().equals("none");
                    break;
                case "style":
                    for (String declaration : value.split(";")) {
                        int colon = declaration.indexOf(':');
                        // Declarations without a name before the colon are skipped. Names are
                        // handled like attributes.
                        if (colon > 0) set(declaration.substring(0, colon).trim(), declaration.substring(colon + 1));
                    }
                    break;
                case "transform":
                    Matcher m = Pattern.compile("(\\w+)\\s*\\(([^)]*)\\)").matcher(value);
                    while (m.find()) {
                        float[] a = numbers(m.group(2));
                        Matrix step = new Matrix();
                        switch (m.group(1)) {
                            case "matrix":
                                // SVG matrix(a b c d e f) becomes the row-major [a c e; b d f; 0 0
                                // 1].
                                step.setValues(new float[]{a[0], a[2], a[4], a[1], a[3], a[5], 0, 0, 1});
                                break;
                            case "translate":
                                step.setTranslate(a[0], a.length > 1 ? a[1] : 0);
                                break;
                            case "scale":
                                step.setScale(a[0], a.length > 1 ? a[1] : a[0]);
                                break;
                            case "rotate":
                                // rotate(angle) turns about the origin, and rotate(angle cx cy)
                                // about that point.
                                step.setRotate(a[0], a.length > 2 ? a[1] : 0, a.length > 2 ? a[2] : 0);
                                break;
                        }
                        // Later functions apply to points first: "translate(10) scale(2)" maps x =
                        // 1 to 12.
                        matrix.preConcat(step);
                    }
                    break;
            }
        }
    }

    /** Reads the numbers of SVG attribute and path data. */
    static final class Scanner {
        final String s;
        int i;

        Scanner(String s) {
            this.s = s == null ? "" : s;
        }

        /** Skips separators; false at the end. */
        boolean skip() {
            while (i < s.length() && (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',')) i++;
            return i < s.length();
        }

        boolean flag() {
            skip();
            // Reads exactly one character, so flags written together, as in "0110", split
            // correctly.
            return s.charAt(i++) == '1';
        }

        float num() {
            skip();
            int start = i;
            boolean dot = false;
            if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
            for (; i < s.length(); i++) {
                char c = s.charAt(i);
                // A second dot ends the number, so "0.5.5" reads as 0.5 and then .5.
                if (c == '.' && !dot) {
                    dot = true;
                } else if ((c == 'e' || c == 'E') && i > start) {
                    // Marked so that no dot is accepted in the exponent.
                    dot = true;
                    if (i + 1 < s.length() && (s.charAt(i + 1) == '-' || s.charAt(i + 1) == '+')) i++;
                } else if (c < '0' || c > '9') {
                    break;
                }
            }
            // Float.parseFloat throws NumberFormatException when no digits were read.
            return Float.parseFloat(s.substring(start, i));
        }
    }
}
