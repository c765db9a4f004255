/*
 * Tells Moxy how to fill the activity's presenter field. It lists one entry, for the field named
 * presenter. When Moxy needs a presenter, providePresenter builds one with the no-argument
 * constructor, and bind writes it into the view.
 */
package com.norrotia.goods.ui.auth.signup.info;

public class SignUpInfoView$$PresentersBinder extends moxy.PresenterBinder<SignUpInfoView>
{
    @Override
    public java.util.List<moxy.presenter.PresenterField<? super SignUpInfoView>> getPresenterFields()
    {
        java.util.List<moxy.presenter.PresenterField<? super SignUpInfoView>> list = new java.util.ArrayList<>(1);
        // A list of one matches the single @InjectPresenter field in SignUpInfoView.
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<SignUpInfoView>
    {
        public PresenterBinder()
        {
            super("presenter", null, SignUpInfoPresenter.class);
        }

        @Override
        public void bind(SignUpInfoView target, moxy.MvpPresenter presenter)
        {
            // The cast matches providePresenter below, which creates only SignUpInfoPresenter for
            // this field.
            target.presenter = (SignUpInfoPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(SignUpInfoView target)
        {
            return new SignUpInfoPresenter();
        }
    }
}
