// Stand-in for MPAndroidChart 3.1 Description (the stand-in chart draws no description).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
