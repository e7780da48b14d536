/*
 * Keeps a StargazingPresenter view set by attachView and exposes submitForm, which takes a
 * location, an id, a name and a cellphone number.
 */
package app.presenter;

import app.presenter2.StargazingPresenter;

public class SubmitPresenter implements Presenter<StargazingPresenter> {

    private StargazingPresenter view;

    @Override
    public void attachView(StargazingPresenter view) {
        this.view = view;
    }

    public void submitForm(double lng, double lat, String id, String name, String cellphone) {
    }


}
