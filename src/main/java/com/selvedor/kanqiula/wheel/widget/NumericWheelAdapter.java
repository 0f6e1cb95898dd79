package com.selvedor.kanqiula.wheel.widget;

/** The numbers minValue to maxValue, each written with a String.format pattern such as "%02d". */
public class NumericWheelAdapter {

    private int minValue;
    private int maxValue;
    private String format;

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public int getItemsCount() {
        // Both ends are counted: 1 to 12 gives 12 items.
        return maxValue - minValue + 1;
    }

    public String getItem(int index) {
        // Index 0 is minValue. The index is not checked against the count.
        return String.format(format, minValue + index);
    }
}
