/*
 * Stands between SignInPresenter and any attached SignInContract.View, and records each command so
 * that views attached later can replay it. Each of the four view methods builds a command object,
 * passes it to viewCommands.beforeApply, forwards the call to every attached view and then calls
 * afterApply. When no view is attached, only the recording step runs. Every command uses
 * AddToEndStrategy, so the queue keeps all commands in call order, repeats included.
 */
package com.norrotia.goods.ui.auth.signin;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class SignInContract$View$$State extends MvpViewState<SignInContract.View> implements SignInContract.View {
   public SignInContract$View$$State() {
   }

   public void showResetEmailSent() {
      SignInContract$View$$State.ShowResetEmailSentCommand command = new SignInContract$View$$State.ShowResetEmailSentCommand();
      // beforeApply stores the command in the queue under its strategy before any view sees it;
      // this is what lets a view attached later receive it.
      this.viewCommands.beforeApply(command);
      // With no view attached the call is only recorded, and afterApply is skipped as well.
      if(this.hasNotView()) {
         ;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((SignInContract.View)iterator.next()).showResetEmailSent();
         }

         this.viewCommands.afterApply(command);
      }
   }

   public void showRateYourselfDialog() {
      // The dialog command stays in the queue, so a newly attached view, such as a recreated
      // activity, is asked to show the sheet again.
      SignInContract$View$$State.ShowRateYourselfDialogCommand command = new SignInContract$View$$State.ShowRateYourselfDialogCommand();
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         ;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((SignInContract.View)iterator.next()).showRateYourselfDialog();
         }

         this.viewCommands.afterApply(command);
      }
   }

   public void showProgress() {
      // Progress commands are never removed, so a view attached later replays each showProgress
      // and hideProgress in turn and ends in the state of the last one; for example, show, hide,
      // show leaves progress visible.
      SignInContract$View$$State.ShowProgressCommand command = new SignInContract$View$$State.ShowProgressCommand();
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         ;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((SignInContract.View)iterator.next()).showProgress();
         }

         this.viewCommands.afterApply(command);
      }
   }

   public void hideProgress() {
      SignInContract$View$$State.HideProgressCommand command = new SignInContract$View$$State.HideProgressCommand();
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         ;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((SignInContract.View)iterator.next()).hideProgress();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * The string passed to the superclass tags the command, and the class sets how the queue treats
    * it.
    */
   public class HideProgressCommand extends ViewCommand<SignInContract.View> {
      HideProgressCommand() {
         super("hideProgress", AddToEndStrategy.class);
      }

      /**
       * apply is what the queue calls when it replays this command to a newly attached view.
       */
      public void apply(SignInContract.View view) {
         view.hideProgress();
      }
   }

   public class ShowProgressCommand extends ViewCommand<SignInContract.View> {
      ShowProgressCommand() {
         super("showProgress", AddToEndStrategy.class);
      }

      public void apply(SignInContract.View view) {
         view.showProgress();
      }
   }

   public class ShowRateYourselfDialogCommand extends ViewCommand<SignInContract.View> {
      ShowRateYourselfDialogCommand() {
         super("showRateYourselfDialog", AddToEndStrategy.class);
      }

      public void apply(SignInContract.View view) {
         view.showRateYourselfDialog();
      }
   }

   public class ShowResetEmailSentCommand extends ViewCommand<SignInContract.View> {
      ShowResetEmailSentCommand() {
         super("showResetEmailSent", AddToEndStrategy.class);
      }

      public void apply(SignInContract.View view) {
         view.showResetEmailSent();
      }
   }
}
