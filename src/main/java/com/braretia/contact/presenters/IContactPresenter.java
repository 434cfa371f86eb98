/*
 * Presenter contract for the contact screen, taking the three fields of a question.
 */
package com.braretia.contact.presenters;

import com.braretia.base.IPresenter;

public interface IContactPresenter extends IPresenter<IContactPresentation> {

    void sendQuestion(String name, String business, String question);
}
