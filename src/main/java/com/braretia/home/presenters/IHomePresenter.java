/*
 * Home presenter contract, binding IPresenter's presentation type to IHomePresentation.
 */
package com.braretia.home.presenters;

import com.braretia.base.IPresenter;

public interface IHomePresenter extends IPresenter<IHomePresentation> {
}
