/*
 * Home-screen view contract: shows a welcome message given its string resource id.
 */
package com.welvinia.musicapp.ui.main.home;

import com.welvinia.musicapp.ui.base.IBaseView;

public interface IHomeView extends IBaseView {
    void setWelcomeMessage(int messageResId);
}
