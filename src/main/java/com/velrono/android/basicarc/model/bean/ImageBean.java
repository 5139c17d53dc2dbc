package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * An image the server names by its url; equal when the url is.
 */
public class ImageBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageBean && Objects.equals(url, ((ImageBean) o).url);
    }
}
