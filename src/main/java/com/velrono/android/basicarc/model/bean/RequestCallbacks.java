package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * The requests an item asks to be made back to the server; nothing in this part of the program
 * fills or reads them yet.
 */
public class RequestCallbacks implements Serializable {

    private static final long serialVersionUID = 1L;
}
