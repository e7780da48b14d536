package app.view;

/**
 * Item actions addressed by a long id, shared by views such as ExchangeView.
 */
public interface IdActionView extends BaseView {

    void favorite(long id);

    void unfavorite(long id);

    void delete(long id);
}
