/*
 * Presents the range [start, end) of an int array as a fixed-size List<Integer> without copying.
 * Reads go to the stored array, set writes back into it, and subList returns another slice over
 * the same array. contains and indexOf locate values through CommonUtils.binarySearch, while
 * lastIndexOf scans backward. Slices are expected to be non-empty: isEmpty always reports false,
 * subList hands back Collections.emptyList for an empty range, and toString reads values[start]
 * unconditionally.
 */
package util.intarray;

import shared.CommonUtils;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySlice extends AbstractList<Integer> implements RandomAccess, Serializable {

    public final int[] values;
    public final int start;
    public final int end;

    public IntArraySlice(int[] values, int start, int end) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        CommonUtils.checkElementIndex(index, size());
        // Indexes are relative: with start 3, index 2 reads values[5].
        return values[start + index];
    }

    @Override
    public boolean contains(Object o) {
        return o instanceof Integer && CommonUtils.binarySearch(values, (Integer) o, start, end) != -1;
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public List<Integer> subList(int fromIndex, int toIndex) {
        CommonUtils.checkFromToIndex(fromIndex, toIndex, size());
        // Bounds are shifted by start, so a slice over [2, 8) asked for subList(1, 4) covers [3,
        // 6) of the same array.
        return fromIndex == toIndex
                ? Collections.emptyList()
                : new IntArraySlice(values,  start + fromIndex, start + toIndex);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IntArraySlice)) {
            // Other lists fall back to AbstractList's element-by-element comparison.
            return super.equals(object);
        }

        IntArraySlice that = (IntArraySlice) object;
        int size = size();
        if (that.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (values[start + i] != that.values[that.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = start; i < end; i++) {
            // Same formula as List.hashCode for Integer elements, so equal lists hash alike; for
            // [1, 2] it gives 31 × 32 + 2 = 994.
            result = 31 * result + values[i];
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(5 * size()).append('[').append(values[start]);
        for (int i = start + 1; i < end; i++) {
            sb.append(", ").append(values[i]);
        }
        return sb.append(']').toString();
    }

    @Override
    public int indexOf(Object o) {
        if (o instanceof Integer) {
            int i = CommonUtils.binarySearch(values, (Integer) o, start, end);
            if (i >= 0){
                // The helper returns an array position, converted here to a slice index.
                return i - start;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        if (o instanceof Integer) {
            for (int i = end - 1; i >= start; i--) {
                if (values[i] == (Integer) o) {
                    return i - start;
                }
            }
        }
        return -1;
    }

    @Override
    public Integer set(int index, Integer element) {
        CommonUtils.checkElementIndex(index, size());
        int oldValue = values[start + index];

        // Unboxing here makes a null element throw before the array is touched.
        element.intValue();

        values[start + index] = element;
        return oldValue;
    }
}
