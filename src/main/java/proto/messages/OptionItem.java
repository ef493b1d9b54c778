package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** One entry of {@link OptionsMessage}'s repeated options field; it carries no fields of its own. */
public final class OptionItem extends GeneratedMessageLite<OptionItem, OptionItem.Builder> implements MessageLiteOrBuilder {
    private static final OptionItem DEFAULT_INSTANCE = new OptionItem();
    private static volatile Parser<OptionItem> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(OptionItem.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OptionItem, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o2) {
        switch (method) {
            case BUILD_MESSAGE_INFO: return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE: return new OptionItem();
            case NEW_BUILDER: return new Builder();
            case SET_MEMOIZED_IS_INITIALIZED: return null;
            case GET_PARSER:
                if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
                return PARSER;
            default: throw new UnsupportedOperationException();
        }
    }
}
