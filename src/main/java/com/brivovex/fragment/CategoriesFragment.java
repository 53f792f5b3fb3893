/*
 * Shows a fixed grid of eighteen categories and, when one is tapped, swaps in a
 * SingleCategoryFragment that carries that category's title and id. onCreateView builds the
 * category array, hands it to CategoriesAdapter for the GridView, and registers a click listener
 * that reads back from the same array by grid position. The fragment manager comes from the host
 * activity, so the replacement lands in the view with id contentContainer and goes on the back
 * stack, letting Back return to this grid.
 */
package com.brivovex.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brivovex.Categories;
import com.brivovex.CategoriesAdapter;
import com.brivovex.R;

public class CategoriesFragment extends Fragment {

    GridView gv_specific_category;

    FragmentManager fragmentManager ;
    /**
     * Shared by the adapter and the click listener, so a grid position is also an index into this
     * array.
     */
    Categories[] categories;

    public CategoriesFragment() {

    }


    /**
     * Returns a new fragment with no arguments set.
     */
    public static CategoriesFragment newInstance(String param1, String param2) {
        CategoriesFragment fragment = new CategoriesFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_categories, container, false);

        gv_specific_category = rootview.findViewById(R.id.gv_specific_category);
        // getActivity() is non-null here because onCreateView runs while the fragment is attached
        // to its activity.
        fragmentManager = getActivity().getSupportFragmentManager();



        // The size must match the eighteen entries filled below, because every slot is set before
        // the adapter is given the array.
        categories = new Categories[18];

        Categories c1 = new Categories();
        c1.setCategoryTitle("Recharge");
        c1.setIcon(R.drawable.recharge_blue);
        // Ids run from "1" to "18" as strings, each one greater than its array index; for example,
        // Fashion sits at index 1 with id "2".
        c1.setCategoryId("1");

        Categories c2 = new Categories();
        c2.setCategoryTitle("Fashion");
        c2.setIcon(R.drawable.fashion_blue);
        c2.setCategoryId("2");


        Categories c3 = new Categories();
        c3.setCategoryTitle("Food");
        c3.setIcon(R.drawable.food_blue);
        c3.setCategoryId("3");

        Categories c4 = new Categories();
        c4.setCategoryTitle("Travel");
        c4.setIcon(R.drawable.travel_blue);
        c4.setCategoryId("4");


        Categories c5 = new Categories();
        c5.setCategoryTitle("Hotel");
        c5.setIcon(R.drawable.hotel_blue);
        c5.setCategoryId("5");

        Categories c6 = new Categories();
        c6.setCategoryTitle("Electronics");
        c6.setIcon(R.drawable.mobile_blue);
        c6.setCategoryId("6");


        Categories c7 = new Categories();
        c7.setCategoryTitle("Bank Offers");
        c7.setIcon(R.drawable.bank_offers_b);
        c7.setCategoryId("7");

        Categories c8 = new Categories();
        c8.setCategoryTitle("Wallet");
        c8.setIcon(R.drawable.wallet_blue);
        c8.setCategoryId("8");


        Categories c9 = new Categories();
        c9.setCategoryTitle("Entertainment");
        c9.setIcon(R.drawable.entertainment_blue);
        c9.setCategoryId("9");


        Categories c10 = new Categories();
        c10.setCategoryTitle("Beauty");
        c10.setIcon(R.drawable.beauty_b);
        c10.setCategoryId("10");


        Categories c11 = new Categories();
        c11.setCategoryTitle("Home & Decor");
        c11.setIcon(R.drawable.home_decor_b);
        c11.setCategoryId("11");


        Categories c12 = new Categories();
        c12.setCategoryTitle("Grocery");
        c12.setIcon(R.drawable.grocery_b);
        c12.setCategoryId("12");



        Categories c13 = new Categories();
        c13.setCategoryTitle("Sports");
        c13.setIcon(R.drawable.sport_b);
        c13.setCategoryId("13");


        Categories c14 = new Categories();
        c14.setCategoryTitle("Health");
        c14.setIcon(R.drawable.health_b);
        c14.setCategoryId("14");



        Categories c15 = new Categories();
        c15.setCategoryTitle("Tools");
        c15.setIcon(R.drawable.tools_b);
        c15.setCategoryId("15");


        Categories c16 = new Categories();
        c16.setCategoryTitle("Hosting");
        c16.setIcon(R.drawable.hosting_b);
        c16.setCategoryId("16");


        Categories c17 = new Categories();
        c17.setCategoryTitle("Gift");
        c17.setIcon(R.drawable.gift_b);
        c17.setCategoryId("17");



        Categories c18 = new Categories();
        c18.setCategoryTitle("Others");
        c18.setIcon(R.drawable.others_blue);
        c18.setCategoryId("18");

        // The order of these assignments sets both the order of the grid cells and which category
        // each tap resolves to.
        categories[0] = c1;
        categories[1] = c2;
        categories[2] = c3;
        categories[3] = c4;
        categories[4] = c5;
        categories[5] = c6;
        categories[6] = c7;
        categories[7] = c8;
        categories[8] = c9;
        categories[9] = c10;
        categories[10] = c11;
        categories[11] = c12;
        categories[12] = c13;
        categories[13] = c14;
        categories[14] = c15;
        categories[15] = c16;
        categories[16] = c17;
        categories[17] = c18;



        // The adapter gets this same array, which keeps cell positions aligned with the listener's
        // lookups.
        gv_specific_category.setAdapter(new CategoriesAdapter(getActivity(), categories));

        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // i is the tapped cell's position; tapping the third cell gives i = 2, which
                // selects Food with id "3".
                Categories c = categories[i];

                FragmentTransaction fragmentTransaction;

                fragmentTransaction = fragmentManager.beginTransaction();
                SingleCategoryFragment frg = new SingleCategoryFragment();
                Bundle bundle = new Bundle();

                // The title goes under "category" and the id under "categoryid"; renaming either
                // key here changes what the new fragment finds in its arguments.
                bundle.putString("category", c.getCategoryTitle());
                bundle.putString("categoryid", c.getCategoryId());

                frg.setArguments(bundle);

                // Entering uses slide_in_right and leaving uses slide_out_left; the two zeros give
                // no animation when the back stack is popped.
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0,0);
                // Replaces whatever fragment currently fills contentContainer, including this
                // grid.
                fragmentTransaction.replace(R.id.contentContainer, frg);
                // Adding the transaction to the back stack makes Back undo the replacement and
                // show the grid again.
                fragmentTransaction.addToBackStack("tag");
                fragmentTransaction.commit();

            }
        });

        return rootview;
    }

    /**
     * Forwards the uri to the listener only when one is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener means onButtonPressed does nothing once the fragment is detached.
        mListener = null;
    }

    private OnFragmentInteractionListener mListener;

    /**
     * Callback through which a host can receive a Uri from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
