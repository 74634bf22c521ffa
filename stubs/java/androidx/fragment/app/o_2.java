package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Stands in for androidx Fragment under its shrunk name: each lifecycle callback calls the real
 * one and then the short-named hook the app overrides. D is the "super was called" flag the app
 * sets where super.onX() was inlined.
 */
public class o_2 extends Fragment {

    public boolean D;

    public Context n() {
        return getContext();
    }

    public FragmentActivity k() {
        return getActivity();
    }

    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void K(Bundle savedInstanceState) {
    }

    public void I(int requestCode, int resultCode, Intent data) {
    }

    public void M() {
    }

    public void O() {
    }

    public void R() {
    }

    public void S() {
    }

    public void T(Bundle outState) {
    }

    public void U() {
    }

    public void V() {
    }

    public void g(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return L(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        K(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        I(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        M();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        O();
    }

    @Override
    public void onPause() {
        super.onPause();
        R();
    }

    @Override
    public void onResume() {
        super.onResume();
        S();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        T(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        U();
    }

    @Override
    public void onStop() {
        super.onStop();
        V();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        g(prefix, fd, writer, args);
    }
}
