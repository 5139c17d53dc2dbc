/*
 * Enum of moments tied to integer codes; value turns a code back into a constant.
 */
package com.velrono.android.module.tact.model.bean.wrapper;

public enum TactMoment {
    None(0 /* nothing */),
    Appear(1 /* on appear */),
    Disappear(2 /* on disappear */);

    TactMoment(int value) {
        this.mValue = value;
    }

    private int mValue = 0;

    /**
     * Maps 0, 1 and 2 to None, Appear and Disappear; any other code, such as 5 or -1, falls back
     * to None.
     */
    public static TactMoment value(int value) {
        TactMoment response = None;
        switch (value) {
            case 0:
                response = None;
                break;

            case 1:
                response = Appear;
                break;

            case 2:
                response = Disappear;
                break;
        }

        return response;
    }
}
