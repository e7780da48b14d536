package app.view;

/**
 * 描述：视图相关接口
 */
public interface BaseView {

}
