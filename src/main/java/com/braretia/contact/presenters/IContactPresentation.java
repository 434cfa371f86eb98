/*
 * View-side callback for the contact screen, adding a sent-question notification to
 * IApiPresentation.
 */
package com.braretia.contact.presenters;

import com.braretia.base.IApiPresentation;

public interface IContactPresentation extends IApiPresentation {

    void onQuestionSent();
}
