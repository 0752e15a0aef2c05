/*
 * Wraps one list of SaleGame entries; the setter stores the given list itself, not a copy.
 */
package com.quasanex.game.bean;

import java.util.List;

public class DealLatelyPlayBean {
    private List<SaleGame> saleGames;

    public List<SaleGame> getSaleGames() {
        return saleGames;
    }

    public void setSaleGames(List<SaleGame> saleGames) {
        this.saleGames = saleGames;
    }
}
