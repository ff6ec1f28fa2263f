/*
 * Messages sit in items, which the adapter owns; submitList replaces them all, and setLoading
 * redraws only the footer. getItemViewType picks a layout from a row's position and its isUser and
 * isRobot flags, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it
 * by the binding's class. Each hospital answer builds a nested HospitalAdapter from its JSON,
 * whose rows show distances from the current location; setLocation redraws nothing, so new
 * distances appear only when rows are bound again.
 */
package chat.robot;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.torremex.library.base.utils.GsonUtils;
import com.torremex.module.chat.ai.ChatAiActionListener;
import com.torremex.module.chat.databinding.ChatItemAddress;
import com.torremex.module.chat.databinding.ChatItemAddressItem;
import com.torremex.module.chat.databinding.ChatItemLine;
import com.torremex.module.chat.databinding.ChatItemQuestion;
import com.torremex.module.chat.databinding.ChatItemRobot;
import com.torremex.module.chat.databinding.ChatRobotLoading;
import com.torremex.module.chat.entity.AiRobotEntity;
import com.torremex.module.chat.entity.HospitalAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The AI helper's conversation. Rows 0 until items.size() are messages: the user's questions
 * (isUser 0), the robot's answers, and answers of kind 4 (isRobot), whose buttonData holds the
 * dental hospitals found nearby as JSON. One footer row follows: the loading bubble while an
 * answer is awaited, else a line. Clicks go to the listener set with setOnClickListener.
 */
public class RobotChatAdapter extends RecyclerView.Adapter<RobotChatAdapter.Holder> {
    /**
     * These view types link getItemViewType to onCreateViewHolder: the footer row takes
     * TYPE_LOADING or TYPE_LINE, and every message row takes one of the other three.
     */
    private static final int TYPE_QUESTION = 1;
    private static final int TYPE_ANSWER = 2;
    private static final int TYPE_ADDRESS = 3;
    private static final int TYPE_LOADING = 4;
    private static final int TYPE_LINE = 5;

    private final Context context;
    /**
     * getItems hands out this live list, so changes made through it reach the screen only after
     * the caller sends a notify call.
     */
    private final ArrayList<AiRobotEntity> items = new ArrayList<>();
    private boolean loading;
    private ChatAiActionListener listener;
    /** Where the user is; the hospital rows show how far they are from it. */
    private Location location;

    public RobotChatAdapter(@NonNull Context context) {
        this.context = context;
    }

    public ArrayList<AiRobotEntity> getItems() {
        return items;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Shows or hides the loading bubble in the footer row. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        // The footer sits one past the last message: with three messages it is row 3, so redrawing
        // row 3 makes getItemViewType choose again between the loading bubble and the line.
        notifyItemChanged(items.size());
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /** The distance from the user to the hospital, e.g. "1.2km"; empty while either place is unknown. */
    private String distanceTo(HospitalAddress hospital) {
        // Empty coordinates give an empty text; coordinates that are not numbers make parseDouble
        // throw NumberFormatException.
        if (location == null || TextUtils.isEmpty(hospital.getLatitude()) || TextUtils.isEmpty(hospital.getLongitude())) {
            return "";
        }
        float[] meters = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                Double.parseDouble(hospital.getLatitude()), Double.parseDouble(hospital.getLongitude()), meters);
        // Meters become kilometers with one decimal: 1234 m gives 1.234 and "1.2km"; Locale.US
        // keeps the decimal mark a dot on any device language.
        return String.format(Locale.US, "%.1fkm", meters[0] / 1000);
    }

    public ChatAiActionListener getListener() {
        return listener;
    }

    public void setOnClickListener(ChatAiActionListener listener) {
        this.listener = listener;
    }

    /** Replaces the whole conversation. */
    public void submitList(List<AiRobotEntity> list) {
        items.clear();
        // A null list just empties the conversation.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One more than the messages, for the footer, so an empty conversation still shows the
        // footer alone at row 0.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first, since items.get would throw at this position.
        if (position == items.size()) {
            return loading ? TYPE_LOADING : TYPE_LINE;
        }
        AiRobotEntity item = items.get(position);
        // Any isUser value other than 0 counts as the robot's side.
        if (item.isUser() == 0) {
            return TYPE_QUESTION;
        }
        // Clinics come as type 3 from a chat answer and as type 4 from the located address's answer.
        return item.isRobot() == 3 || item.isRobot() == 4 ? TYPE_ADDRESS : TYPE_ANSWER;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_QUESTION:
                return new Holder(ChatItemQuestion.inflate(inflater, parent, false));
            case TYPE_ADDRESS:
                return new Holder(ChatItemAddress.inflate(inflater, parent, false));
            case TYPE_LOADING:
                return new Holder(ChatRobotLoading.inflate(inflater, parent, false));
            case TYPE_LINE:
                return new Holder(ChatItemLine.inflate(inflater, parent, false));
            // TYPE_ANSWER and any unknown type get the robot bubble.
            default:
                return new Holder(ChatItemRobot.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ViewDataBinding binding = holder.binding;
        // Branching on the binding's class matches the layouts chosen in onCreateViewHolder; the
        // loading and line rows fall through every branch and only run their pending bindings.
        if (binding instanceof ChatItemQuestion) {
            ((ChatItemQuestion) binding).tvQuestion.setText(items.get(position).getMessage());
        } else if (binding instanceof ChatItemRobot) {
            ChatItemRobot robot = (ChatItemRobot) binding;
            String message = items.get(position).getMessage();
            robot.tvContent.setText(message);
            // An answer that is a web address opens it.
            if (message != null && message.startsWith("http")) {
                // Holders are recycled, so the click is set or cleared on every bind; without the
                // else, a plain answer that reuses a link row would keep the old row's listener.
                robot.tvContent.setOnClickListener(new TextClickListener(robot.tvContent, this, message));
            } else {
                robot.tvContent.setOnClickListener(null);
            }
        } else if (binding instanceof ChatItemAddress) {
            ChatItemAddress address = (ChatItemAddress) binding;
            AiRobotEntity item = items.get(position);
            // Null or empty buttonData gives no hospitals, without calling Gson.
            List<HospitalAddress> hospitals = item.getButtonData() == null || item.getButtonData().isEmpty()
                    ? Collections.<HospitalAddress>emptyList()
                    : GsonUtils.getGson().fromJson(item.getButtonData(), new TypeToken<List<HospitalAddress>>() { }.getType());
            // A new layout manager and adapter are made on each bind, so the hospital list is
            // parsed and rebuilt whenever the row is bound again.
            address.listQuestion.setLayoutManager(new LinearLayoutManager(context));
            address.listQuestion.setAdapter(new HospitalAdapter(hospitals));
        }
        // Applies the new values now instead of at the next frame, so the row has its content
        // before RecyclerView measures it.
        binding.executePendingBindings();
    }

    /** The hospitals of one answer; a click on a hospital's button hands it to the listener. */
    private class HospitalAdapter extends RecyclerView.Adapter<Holder> {
        private final List<HospitalAddress> hospitals;

        HospitalAdapter(List<HospitalAddress> hospitals) {
            this.hospitals = hospitals;
        }

        @Override
        public int getItemCount() {
            return hospitals.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ChatItemAddressItem.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ChatItemAddressItem binding = (ChatItemAddressItem) holder.binding;
            HospitalAddress hospital = hospitals.get(position);
            binding.tvName.setText(hospital.getName());
            binding.tvAddress.setText(hospital.getAddress());
            binding.tvDistance.setText(distanceTo(hospital));
            binding.btnReport.setOnClickListener(new HospitalAddressClickListener(binding.btnReport, RobotChatAdapter.this, hospital));
            binding.executePendingBindings();
        }
    }

    /**
     * One holder serves every row, nested hospital rows included; it keeps the binding so the bind
     * code can cast it to its layout.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
