package com.velrono.android.basicarc.model.bean;

/**
 * An action the server hands the app: a link to open through the router.
 */
public class SuperfanActionBean {

    private String link;

    public String getLink() {
        return link;
    }
}
