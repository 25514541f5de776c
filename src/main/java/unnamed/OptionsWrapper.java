/*
 * Builder-side wrapper over an OptionsMessage held by MessageBuilderBase. Each of its seven
 * boolean setters first calls ensureMutable, then forwards the value to the matching setter on
 * that message.
 */
package unnamed;

public final class OptionsWrapper extends MessageBuilderBase {
        public void setFlagOne(boolean value) {
            // this.message is read only after ensureMutable returns, so any message that call puts
            // in place is the one written.
            ensureMutable();((OptionsMessage)this.message).setFlagOne(value);

        }

        public void setFlagTwo(boolean value) {

            ensureMutable();((OptionsMessage)this.message).setFlagTwo(value);

        }

        public void setFlagThree(boolean value) {

            ensureMutable();((OptionsMessage)this.message).setFlagThree(value);


        }

        public void setFlagFour(boolean value) {

            ensureMutable();

            OptionsMessage builder = (OptionsMessage) this.message;

            builder.setFlagFour(value);

        }

        public void setFlagFive(boolean value) {

            ensureMutable();

            OptionsMessage builder = (OptionsMessage) this.message;

            builder.setFlagFive(value);

        }

        public void setFlagSix(boolean value) {

            ensureMutable();

            OptionsMessage builder = (OptionsMessage) this.message;

            builder.setFlagSix(value);

        }

        public void setFlagSeven(boolean value) {

            ensureMutable();

            OptionsMessage builder = (OptionsMessage) this.message;

            builder.setFlagSeven(value);

        }

        /**
         * The wrapped message becomes the base class's message, which the setters then modify.
         */
        public OptionsWrapper(MessageBase wrapped) {
            super(wrapped);
        }
    }
