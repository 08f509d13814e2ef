/*
 * Reads one shape from JSON into a start point plus a list of cubic curves, scaling every point by
 * the given factor as it reads. Each curve runs from one vertex to the next. Its control points
 * are the previous vertex plus its out-tangent and the next vertex plus its in-tangent.
 */
package shape.data;

import android.graphics.PointF;

import app.billing.tracks.MultiTypeHolder;

import curves.CubicCurveData;

import geometry.PointUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import json.JsonReader;
import json.JsonToken;

import shapes.ShapeData;

/**
 * Parses a shape outline from its closed flag, vertices and in/out tangents.
 */
public final class ShapeDataParser implements ValueParser {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * The key order fixes the selectName indices used in parse: c is 0, v is 1, i is 2 and o is 3.
   */
  public static final MultiTypeHolder NAMES = MultiTypeHolder.ofEscapedJson("c", "v", "i", "o");

  @Override
  public final Object parse(JsonReader reader, float scale) throws IOException {
    // The closed flag may be absent and then stays false; the three point lists must all appear or
    // parsing fails below.
    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    // Shape data may be wrapped in an array.
    boolean arrayWrapper = reader.peek() == JsonToken.BEGIN_ARRAY;
    if (arrayWrapper) {
      reader.beginArray();
    }

    reader.beginObject();

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = PointListParser.parsePoints(reader, scale);
          break;
        case 2:
          inTangents = PointListParser.parsePoints(reader, scale);
          break;
        case 3:
          outTangents = PointListParser.parsePoints(reader, scale);
          break;
        default:
          // Unknown keys are skipped together with their values, so extra fields are tolerated.
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();

    if (reader.peek() == JsonToken.END_ARRAY) {
      reader.endArray();
    }

    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    ShapeData shape;
    // An empty vertex list gives an open shape at the origin with no curves, even when closed was
    // true.
    if (pointsArray.isEmpty()) {
      shape = new ShapeData(new PointF(), false, Collections.emptyList());
    } else {
      int length = pointsArray.size();
      PointF initialPoint = pointsArray.get(0);
      List<CubicCurveData> pointList = new ArrayList<>(length);
      // n vertices give n-1 curves, and tangent lists shorter than the vertex list make get throw.
      // Example: vertex (10,0) after (0,0), with out-tangent (2,0) and in-tangent (-2,0), gives
      // control points (2,0) and (8,0).
      for (int i = 1; i < length; i++) {
        PointF vertex = pointsArray.get(i);
        PointF previousVertex = pointsArray.get(i - 1);

        PointF o = outTangents.get(i - 1);
        PointF i2 = inTangents.get(i);

        PointF cp1 = PointUtils.add(previousVertex, o);
        PointF cp2 = PointUtils.add(vertex, i2);

        pointList.add(new CubicCurveData(cp1, cp2, vertex));
      }
      // Closing adds one curve from the last vertex back to the first, so three closed vertices
      // give three curves.
      if (closed) {
        PointF vertex = pointsArray.get(0);
        PointF previousVertex = pointsArray.get(length - 1);
        PointF o = outTangents.get(length - 1);
        PointF i2 = inTangents.get(0);

        PointF cp1 = PointUtils.add(previousVertex, o);
        PointF cp2 = PointUtils.add(vertex, i2);

        pointList.add(new CubicCurveData(cp1, cp2, vertex));
      }
      shape = new ShapeData(initialPoint, closed, pointList);
    }

    return shape;
  }
}
