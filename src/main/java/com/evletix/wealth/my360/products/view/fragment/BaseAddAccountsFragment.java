package com.evletix.wealth.my360.products.view.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseAddAccountsFragment extends Fragment {
}
