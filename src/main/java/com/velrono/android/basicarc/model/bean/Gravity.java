package com.velrono.android.basicarc.model.bean;

/**
 * Turns the server's gravity numbers (0 start, 1 center, 2 end, as the Gravity message enum has
 * them) into android.view.Gravity flags for one axis. A number this build does not know gives the
 * start.
 */
public final class Gravity {

    private Gravity() {
    }

    public static int horizontalValue(int value) {
        switch (value) {
            case 1:
                return android.view.Gravity.CENTER_HORIZONTAL;
            case 2:
                return android.view.Gravity.RIGHT;
            default:
                return android.view.Gravity.LEFT;
        }
    }

    public static int verticalValue(int value) {
        switch (value) {
            case 1:
                return android.view.Gravity.CENTER_VERTICAL;
            case 2:
                return android.view.Gravity.BOTTOM;
            default:
                return android.view.Gravity.TOP;
        }
    }
}
