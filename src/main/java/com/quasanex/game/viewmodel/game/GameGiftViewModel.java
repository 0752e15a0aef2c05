/*
 * Adds nothing to BaseRefreshRvViewModel; all behaviour comes from that base.
 */
package com.quasanex.game.viewmodel.game;

import com.quasanex.game.base.BaseRefreshRvViewModel;

public class GameGiftViewModel extends BaseRefreshRvViewModel {
}
