/*
 * Routable that can start navigation by handing over a prepared Intent.
 */
package com.braretia.base;

import android.content.Intent;

public interface IActivityRoutable extends IRoutable {

    void routeActivity(final Intent intent);

}
