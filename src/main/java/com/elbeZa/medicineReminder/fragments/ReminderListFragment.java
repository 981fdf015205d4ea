/*
 * One page of the reminder list: the active or the finished reminders from the device's table,
 * read again each time the page resumes so that a saved or edited reminder shows at once.
 */
package com.elbeZa.medicineReminder.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.medicineReminder.adapters.ReminderAdapter;
import com.elbeZa.medicineReminder.database.ReminderDatabase;
import com.elbeZa.medicineReminder.models.Reminder;

import java.util.List;

public class ReminderListFragment extends Fragment {

    /**
     * Key of the boolean argument that chooses the active or the finished reminders.
     */
    private static final String ARG_ACTIVE = "active";

    private RecyclerView rvReminders;
    private TextView txtEmpty;

    /**
     * The choice travels in the fragment arguments, which the framework keeps when it recreates
     * the fragment.
     */
    public static ReminderListFragment newInstance(boolean active) {
        ReminderListFragment fragment = new ReminderListFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_ACTIVE, active);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reminder_list_page, container, false);
        // Arguments are always set by newInstance; creating the fragment another way leaves them
        // null and this line throws.
        boolean active = getArguments().getBoolean(ARG_ACTIVE);
        ((TextView) view.findViewById(R.id.txtReminderHeading)).setText(active ? R.string.reminder_upcoming : R.string.reminder_finished);
        txtEmpty = view.findViewById(R.id.txtReminderEmpty);
        rvReminders = view.findViewById(R.id.rvReminders);
        rvReminders.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A helper is opened per resume and closed at once, since the reminders are already copied
        // into the list.
        ReminderDatabase database = new ReminderDatabase(getActivity());
        List<Reminder> reminders = database.getReminders(getArguments().getBoolean(ARG_ACTIVE));
        database.close();
        // The host activity must implement RecyclerListener, otherwise this cast throws.
        rvReminders.setAdapter(new ReminderAdapter(getActivity(), reminders, (ReminderAdapter.RecyclerListener) getActivity()));
        // The empty-list text is shown only when the query returned no rows.
        txtEmpty.setVisibility(reminders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
