/*
 * Thin static helpers over a FragmentManager that look up fragments by tag, or remove or hide
 * every fragment it currently holds, one transaction per fragment.
 */
package com.welvinia.musicapp.helpers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentHelper {

    public static boolean isAttached(FragmentManager fragmentManager, String  fragmentTag){
         return fragmentManager.findFragmentByTag(fragmentTag)!=null;
    }

    public static void clearFragments(FragmentManager fragmentManager){

        for (Fragment fragment : fragmentManager.getFragments()) {
            // Unlike hideFragments, plain commit throws IllegalStateException once the host has
            // saved its state.
            fragmentManager.beginTransaction().remove(fragment).commit();
        }

    }

    public static void hideFragments(FragmentManager fragmentManager){
        for (Fragment fragment : fragmentManager.getFragments()){
            // commitAllowingStateLoss lets this run after state is saved, at the cost that the
            // hide may be lost when that state is restored.
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    public static Fragment getFragment(FragmentManager fragmentManager, String  fragmentTag){
       return fragmentManager.findFragmentByTag(fragmentTag);
    }

}
