package com.obsano.fayuntong.cbarrage;

import java.util.ArrayList;
import java.util.List;

/**
 * The bullet comments waiting to be shown, in the order they were added.
 */
public class BarrageDataAdapter {
    final List<Barrage> barrages = new ArrayList<>();

    public void addBarrage(Barrage barrage) {
        barrages.add(barrage);
    }
}
