package com.velrono.android.base.router;

/**
 * Told of a route's outcome by the handler that takes the route. The app's router hands none in
 * this part of the program.
 */
public interface RouteCallback {
}
