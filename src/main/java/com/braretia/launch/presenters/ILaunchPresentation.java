/*
 * View callbacks the launch presenter drives: show login, open the scanner, report geolocation
 * errors.
 */
package com.braretia.launch.presenters;

import com.braretia.base.IPresentation;

public interface ILaunchPresentation extends IPresentation {

    void displayLogin();

    void launchScanner();

    void onGeoLocationError();
}
