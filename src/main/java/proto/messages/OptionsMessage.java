package proto.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

public final class OptionsMessage extends GeneratedMessageLite<OptionsMessage, OptionsMessage.Builder> implements MessageLiteOrBuilder {
    private static final OptionsMessage DEFAULT_INSTANCE;
    public static final int OPTIONS_FIELD_NUMBER = 1;
    private static volatile Parser<OptionsMessage> PARSER;
    private Internal.ProtobufList<OptionItem> options_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<OptionsMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OptionsMessage.DEFAULT_INSTANCE);
        }

        public final void addAllOptions(Iterable iterable) {
            copyOnWrite();
            OptionsMessage.addAllOptions(instance, iterable);
        }

        public final List<OptionItem> getOptionsList() {
            return Collections.unmodifiableList(instance.getOptionsList());
        }
    }

    static {
        OptionsMessage optionsMessage = new OptionsMessage();
        DEFAULT_INSTANCE = optionsMessage;
        GeneratedMessageLite.registerDefaultInstance(OptionsMessage.class, optionsMessage);
    }

    public static void addAllOptions(OptionsMessage optionsMessage, Iterable iterable) {
        Internal.ProtobufList<OptionItem> list = optionsMessage.options_;
        if (!list.isModifiable()) {
            optionsMessage.options_ = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, optionsMessage.options_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o2) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                Object[] arr = new Object[2];
                arr[0] = "options_";
                arr[1] = OptionItem.class;
                return GeneratedMessageLite.newMessageInfo(OptionsMessage.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B", arr);
            }
            case GET_MEMOIZED_IS_INITIALIZED : {
                return (byte) 1;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new OptionsMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_PARSER: {
                Parser<OptionsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (OptionsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final List<OptionItem> getOptionsList() {
        return this.options_;
    }
}
