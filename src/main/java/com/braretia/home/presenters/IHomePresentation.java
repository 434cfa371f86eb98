/*
 * View-side contract the home presenter reports to, adding nothing to IPresentation.
 */
package com.braretia.home.presenters;

import com.braretia.base.IPresentation;

public interface IHomePresentation extends IPresentation {
}
