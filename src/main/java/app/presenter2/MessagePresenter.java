/*
 * Lets a MessageActivity mark a notice as read by passing its id to
 * TypeReportPresenter.submitType. attachView creates that model and points it back at this
 * presenter, so it must run before markRead.
 */
package app.presenter2;

import app.presenter.TypeReportPresenter;
import com.app.micai.zalbera.ui.activity.MessageActivity;

public class MessagePresenter implements Presenter<MessageActivity> {

    private MessageActivity view;
    private TypeReportPresenter model;

    @Override
    public void attachView(MessageActivity view) {
        this.view=view;
        model = new TypeReportPresenter();
        model.setView(this);
    }

    public void markRead(int noticeId) {
        model.submitType(noticeId);
    }
}
